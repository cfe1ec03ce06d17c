/*
 * Stand-in for androidx.camera.core.ImageProxy (CameraX): a camera frame. The camera needs a
 * device, which Robolectric lacks, so a frame here holds no image, only the text of the barcode in
 * view (null for none). LifecycleCameraController.offer makes them.
 */
package androidx.camera.core;

public final class ImageProxy {
    private final String barcodeInView;

    public ImageProxy(String barcodeInView) {
        this.barcodeInView = barcodeInView;
    }

    public String getBarcodeInView() {
        return barcodeInView;
    }
}
