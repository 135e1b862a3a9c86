package app.camera;

/**
 * Carries the CameraFragment into the image-save callback passed to imageCapture.
 */
public final class OwnerHolder {

    public final CameraFragment owner;

    public OwnerHolder(CameraFragment owner) {
        this.owner = owner;
    }
}
