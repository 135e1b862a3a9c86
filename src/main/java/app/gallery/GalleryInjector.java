package app.gallery;

/** Injector of the gallery screens; the activity component implements it. They have no injected fields. */
public interface GalleryInjector {
}
