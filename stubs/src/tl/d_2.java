package tl;

/**
 * Stand-in for a Firebase component factory wrapper (d_2 is the minified name MultiDexInstaller
 * uses): the original component's factory, kept with the component and its name.
 */
public final class d_2 {
    public final int kind;
    public final ok.b_2<?> component;
    public final String name;

    public d_2(int kind, ok.b_2<?> component, String name) {
        this.kind = kind;
        this.component = component;
        this.name = name;
    }
}
