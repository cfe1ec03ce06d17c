/*
 * Stand-in for androidx.camera.core.ImageAnalysis (CameraX): the camera needs a device, which
 * Robolectric lacks. Only the analyzer type and the constant that the app names are here.
 */
package androidx.camera.core;

public final class ImageAnalysis {
    public static final int COORDINATE_SYSTEM_VIEW_REFERENCED = 1;

    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
