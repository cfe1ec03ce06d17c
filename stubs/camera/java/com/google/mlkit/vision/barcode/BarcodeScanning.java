/*
 * Stand-in for com.google.mlkit.vision.barcode.BarcodeScanning (ML Kit barcode-scanning): ML Kit
 * decodes camera frames on a device, which Robolectric lacks. The client reads the barcode that a
 * stand-in frame shows (see LifecycleCameraController.offer): a list of it, or an empty list.
 */
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Collections;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return image -> image.getBarcodeInView() == null
            ? Collections.emptyList()
            : Collections.singletonList(new Barcode(image.getBarcodeInView()));
    }
}
