/*
 * Shows a camera preview that reads barcodes and opens product details for a scanned product.
 * onCreate sets up the views, collects the view model's state and asks for the camera permission
 * on a fresh start. onResume starts the camera whenever the permission is held. The ML Kit
 * analyzer passes the first raw barcode value of each frame to onBarcodeDetected, which hands it
 * to the view model unless a lookup is running, a product was found or the code repeats the last
 * one. onStateChanged opens product details and finishes on a found product, or shows a snackbar
 * on an error.
 */
package se.zenleren.feature.scan

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.ImageAnalysis
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.melsanor.apputils.appcompat.ui.ContextsCompat
import com.melsanor.apputils.common.ui.Contexts
import javax.inject.Inject
import se.zenleren.common.BaseActivity
import se.zenleren.common.extension.collectFlow
import se.zenleren.feature.details.ProductDetailsActivity
import se.zenleren.feature.scan.databinding.ActivityScanProductBinding
import se.zenleren.network.utils.ZenlerenApiException

class ScanProductActivity : BaseActivity() {

    @Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityScanProductBinding

    /**
     * The factory lambda runs on the first access of viewModel, so viewModeFactory must be
     * injected by then.
     */
    private val viewModel: ScanProductViewModel by viewModels { viewModeFactory }

    /**
     * startCamera uses a non-null value as its guard, so a later onResume does not build a second
     * controller.
     */
    private var cameraController: LifecycleCameraController? = null

    private var barcodeScanner: BarcodeScanner? = null

    /**
     * The last barcode handed to the view model, so a code that stays in view is looked up once.
     */
    private var lastBarcode: String? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val cameraPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // When granted, onResume starts the camera.
            if (!granted) showNoPermission()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.noPermission.setOnClickListener {
            Contexts.tryOpen(this, Contexts.getAppSettingsIntent(this))
        }
        // The scanning hole ends above the instruction text.
        binding.text.doOnLayout { binding.scanningWindow.maskBottom = it.top.toFloat() }

        collectFlow(viewModel.state, ::onStateChanged)

        if (!hasCameraPermission) {
            // On a fresh start the system dialog is shown. After recreation, such as a rotation,
            // the no-permission view is shown instead of asking again.
            if (savedInstanceState == null) {
                cameraPermissionRequest.launch(Manifest.permission.CAMERA)
            } else {
                showNoPermission()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also after the permission was granted, here or in the app settings opened by noPermission.
        if (hasCameraPermission) {
            startCamera()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the scanner is closed here, since bindToLifecycle ties the controller to this
        // activity's lifecycle.
        barcodeScanner?.close()
        barcodeScanner = null
    }

    private val hasCameraPermission: Boolean
        get() = ContextsCompat.hasPermission(this, Manifest.permission.CAMERA)

    private fun startCamera() {
        if (cameraController != null) return
        binding.noPermission.isVisible = false
        binding.cameraGroup.isVisible = true

        // Also stored in the property so onDestroy can close it.
        val barcodeScanner = BarcodeScanning.getClient().also { this.barcodeScanner = it }
        // The same main executor runs both the analysis and the result callback, so
        // onBarcodeDetected and its lastBarcode updates run on the main thread.
        val executor = ContextCompat.getMainExecutor(this)
        cameraController = LifecycleCameraController(this).apply {
            // If getValue returns null, or every barcode in the frame lacks a raw value, no call
            // is made for that frame.
            setImageAnalysisAnalyzer(
                executor,
                MlKitAnalyzer(
                    listOf(barcodeScanner),
                    ImageAnalysis.COORDINATE_SYSTEM_VIEW_REFERENCED,
                    executor
                ) { result ->
                    result.getValue(barcodeScanner)
                        ?.firstNotNullOfOrNull { it.rawValue }
                        ?.let(::onBarcodeDetected)
                }
            )
            bindToLifecycle(this@ScanProductActivity)
        }
        binding.previewView.controller = cameraController
    }

    private fun showNoPermission() {
        binding.cameraGroup.isVisible = false
        binding.noPermission.isVisible = true
    }

    private fun onBarcodeDetected(barcode: String) {
        // Frames keep arriving during a lookup, so the current state gates them. While idle, the
        // codes A, A, B send A once and then B. A code seen during Loading is dropped and not
        // stored as lastBarcode.
        val state = viewModel.state.value
        if (state is ScanProductViewModel.State.Loading || state is ScanProductViewModel.State.ProductFound ||
            barcode == lastBarcode
        ) {
            return
        }
        lastBarcode = barcode
        viewModel.onBarcodeDetected(barcode)
    }

    private fun onStateChanged(state: ScanProductViewModel.State) {
        when (state) {
            is ScanProductViewModel.State.ProductFound -> {
                val product = state.product
                // If productId or productNumber is null, nothing is started and the activity stays
                // open.
                startActivity(
                    ProductDetailsActivity.createIntent(
                        this,
                        product.productId ?: return,
                        product.productNumber ?: return,
                        ProductDetailsActivity.BasicProductInfo(
                            product.productNameBold,
                            product.productNameThin,
                            product.customCategoryTitle
                        ),
                        ProductDetailsActivity.CallerSource.SCAN_BARCODE_ACTIVITY,
                        state.gtin
                    )
                )
                // Finishing removes the scanner, so going back from the details screen does not
                // return here.
                finish()
            }
            is ScanProductViewModel.State.Error -> {
                // NotFoundError and NetworkError each get their own message, and every other error
                // uses the default label.
                val snackbar = Snackbar.make(
                    binding.root,
                    when (state.e) {
                        is ZenlerenApiException.NotFoundError -> R.string.scan_productNotFound_label
                        is ZenlerenApiException.NetworkError -> R.string.general_offline_label
                        else -> R.string.general_default_error_label
                    },
                    Snackbar.LENGTH_LONG
                )
                if (state.e is ZenlerenApiException.NetworkError) {
                    snackbar.setAction(R.string.general_offline_action) {
                        // The retry sends lastBarcode straight to the view model and skips the
                        // state and repeat checks in onBarcodeDetected.
                        lastBarcode?.let(viewModel::onBarcodeDetected)
                    }
                }
                snackbar.show()
            }
            else -> Unit
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ScanProductActivity::class.java)
    }
}
