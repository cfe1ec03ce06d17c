/*
 * Tests scanning from the start page's scan button, with camera permission granted and the labs
 * onboarding marked shown beforehand. LifecycleCameraController.offer hands the scanner a barcode
 * string as if the camera had seen it. A known code finishes the scanner and opens
 * ProductDetailsActivity, which then shows the price. An unknown code shows a message, keeps the
 * scanner open and starts nothing.
 */
package se.zenleren.feature.scan

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.camera.view.LifecycleCameraController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.zenleren.android.R
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.details.ProductDetailsActivity
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class ScanProductTest : AppTest() {

    /** The scan screen from the start page's scan button, with the camera allowed. */
    private fun openScanner(): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ZenlerenPreferences(app).hasShownLabsOnboarding = true
        val main = launchMain()
        // The start page fills in after launch, so the test waits for the scan button to exist
        // before tapping it.
        idleUntil { main.findViewById<View>(R.id.start_scan) != null }
        main.findViewById<View>(R.id.start_scan).performClick()
        return startNext()
    }

    @Test
    fun aScannedBarcodeOpensTheProduct() {
        val scanner = openScanner()
        // Printed as 13 digits; the app asks for it as a 14-digit GTIN.
        LifecycleCameraController.offer("7350000010015")
        idleUntil { scanner.isFinishing }
        val details = startNext()
        assertEquals(ProductDetailsActivity::class.java, details.javaClass)
        // The price appears only once the product has loaded, so the test waits for it.
        idleUntil { "189,00 kr" in texts(details.window.decorView) }
    }

    @Test
    fun anUnknownBarcodeSaysSoAndKeepsScanning() {
        val scanner = openScanner()
        LifecycleCameraController.offer("7350000099999")
        idleUntil { "No product found for this code" in texts(scanner.window.decorView) }
        assertFalse(scanner.isFinishing)
        // A null next activity means the unknown code started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
