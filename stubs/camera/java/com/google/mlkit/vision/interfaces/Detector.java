/*
 * Stand-in for com.google.mlkit.vision.interfaces.Detector (ML Kit): ML Kit decodes camera frames
 * on a device, which Robolectric lacks. A detector reads what it finds from a stand-in frame.
 */
package com.google.mlkit.vision.interfaces;

import androidx.camera.core.ImageProxy;

public interface Detector<DetectionResultT> {
    DetectionResultT process(ImageProxy image);

    /** A stand-in frame reader holds nothing to release. */
    default void close() {
    }
}
