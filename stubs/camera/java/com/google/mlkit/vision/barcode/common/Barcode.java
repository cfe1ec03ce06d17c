/*
 * Stand-in for com.google.mlkit.vision.barcode.common.Barcode (ML Kit barcode-scanning): ML Kit
 * decodes camera frames on a device, which Robolectric lacks. A barcode here is its raw value.
 */
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
