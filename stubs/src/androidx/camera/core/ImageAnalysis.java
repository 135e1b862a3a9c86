/*
 * Stand-in for CameraX's ImageAnalysis (no androidx.camera version is served; the camera is a
 * device): only its Analyzer, which receives the camera's frames (none on this host).
 */
package androidx.camera.core;

public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
