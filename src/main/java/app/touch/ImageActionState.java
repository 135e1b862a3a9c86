package app.touch;

/** What a zoomable image is doing at the moment (TouchImageView's state). */
public enum ImageActionState {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
