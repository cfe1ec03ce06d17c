/*
 * Shows a store-picking screen. onCreate inflates the layout, puts a SitesMapFragment into the
 * container and lets the toolbar's navigation button close the screen. When onNewStorePicked is
 * called, the store id goes to the view model, and the screen returns RESULT_OK and finishes. The
 * launch origin is passed as a serializable extra that createIntent sets and screenOrigin reads
 * back.
 */
package se.zenleren.feature.storepicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import se.zenleren.common.BaseActivity
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.feature.storepicker.databinding.ActivityStorePickerBinding
import se.zenleren.feature.stores.SitesMapFragment
import se.zenleren.feature.stores.StorePickerDelegate

class StorePickerActivity : BaseActivity(), StorePickerDelegate {

    /**
     * This must be injected before viewModel is first read, because the viewModels delegate calls
     * this factory lazily on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityStorePickerBinding

    private val viewModel: StorePickerViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                SitesMapFragment.newInstance()
            )
            .commit()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onNewStorePicked(storeId: String) {
        viewModel.onNewStorePicked(storeId)
        // The result carries the intent that started this screen, so the caller gets back the
        // origin extra, not the picked store id.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * This throws when the extra is missing or is not a ScreenOrigin, so callers must start the
     * screen with createIntent or set EXTRA_ORIGIN themselves.
     */
    override val screenOrigin: ZenlerenAnalytics.ScreenOrigin get() {
        return (intent.getSerializableExtra(EXTRA_ORIGIN) as? ZenlerenAnalytics.ScreenOrigin)
            ?: throw IllegalArgumentException("Invalid origin")
    }

    companion object {
        const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        const val REQUEST_ID = 1133

        fun createIntent(context: Context, origin: ZenlerenAnalytics.ScreenOrigin): Intent {
            val intent = Intent(context, StorePickerActivity::class.java)
            intent.putExtra(EXTRA_ORIGIN, origin)
            return intent
        }
    }
}
