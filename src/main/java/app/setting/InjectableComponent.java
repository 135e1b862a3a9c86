package app.setting;

/** Hilt injector of the settings fragment; the fragment component implements it. */
public interface InjectableComponent {
}
