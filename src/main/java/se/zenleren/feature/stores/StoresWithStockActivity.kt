/*
 * Hosts the sites map for a single product. It inflates the layout, adds SitesMapFragment once,
 * and serves as StoresWithStockDelegate by reading the product id and number from its launch
 * intent. Callers should start it through createIntent, which sets both extras. A missing extra
 * makes the matching getter throw when it is read, not when the activity starts.
 */
package se.zenleren.feature.stores

import android.content.Context
import android.content.Intent
import android.os.Bundle

import se.zenleren.common.BaseActivity
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.feature.stores.databinding.ActivityStoresWithStockBinding

class StoresWithStockActivity : BaseActivity(), StoresWithStockDelegate {

    private lateinit var binding: ActivityStoresWithStockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoresWithStockBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The map fragment is only added on first creation; after recreation the restored
        // one is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SitesMapFragment.newInstance())
                .commit()
        }

        // Toolbar navigation finishes this activity rather than navigating up.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Reads the intent on every access without caching, and throws IllegalArgumentException if the
     * extra is absent.
     */
    override val productId: String
        get() = intent.getStringExtra(EXTRA_PRODUCT_ID) ?: throw IllegalArgumentException("Invalid product id")

    override val productNumber: String
        get() = intent.getStringExtra(EXTRA_PRODUCT_NUMBER) ?: throw IllegalArgumentException("Invalid product number")

    /**
     * Returns the same origin whatever the intent holds.
     */
    override val screenOrigin: ZenlerenAnalytics.ScreenOrigin
        get() = ZenlerenAnalytics.ScreenOrigin.PRODUCT_DETAILS_BROWSE

    companion object {
        private const val EXTRA_PRODUCT_NUMBER = "EXTRA_PRODUCT_NUMBER"
        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"

        /**
         * Both extras are set here, so an activity started through this method satisfies the
         * delegate getters.
         */
        fun createIntent(context: Context, productId: String, productNumber: String): Intent =
            Intent(context, StoresWithStockActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_NUMBER, productNumber)
                putExtra(EXTRA_PRODUCT_ID, productId)
            }
    }
}
