package app.media;

/** The fragment component's injector for PreviewFragment (no injected fields: only looked up). */
public interface PreviewFragmentInjector {
}
