package ok;

/**
 * Stand-in for a Firebase component (b_2 is the minified name MultiDexInstaller uses): its name,
 * the interfaces and dependencies it declares, its instantiation kind and type, its factory and
 * the interfaces it publishes.
 */
public final class b_2<T> {
    public final String a;
    public final Object b;
    public final Object c;
    public final int d;
    public final int e;
    public final Object f;
    public final Object g;

    public b_2(String a, Object b, Object c, int d, int e, Object f, Object g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
