/*
 * Shows the store availability screen for one product: onCreate inflates the layout, checks its
 * required views, builds the binding and places a StoresFragment in the fragment container. The
 * activity passes itself to the fragment as the ProductIdProvider and answers productId from the
 * launching intent, so the intent must carry EXTRA_PRODUCT_ID.
 */
package se.zenleren.component.storeswithstock

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.commit

import com.google.android.material.appbar.MaterialToolbar

import analytics.Analytics

import base.BaseActivity

import stores.ProductIdProvider
import stores.StoresFragment

import storesbinding.ActivityStoresWithStockBinding

import views.ViewFinder

class StoresWithStockActivity : BaseActivity(), ProductIdProvider {

    private lateinit var binding: ActivityStoresWithStockBinding

    override fun screen() = Analytics.Screen.PRODUCT_DETAILS_STORE_AVAILABILITY

    /**
     * Read from the intent on every call; a missing extra raises IllegalArgumentException instead
     * of returning null.
     */
    override fun productId() = intent.getStringExtra("EXTRA_PRODUCT_ID") ?: throw IllegalArgumentException("Invalid product id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutRoot = layoutInflater.inflate(R.layout.activity_stores_with_stock, null, false)

        // Every view of the layout must be present, otherwise the binding can't be built
        fun requireView(id: Int): View = ViewFinder.findChildViewById(layoutRoot, id) as View?
            ?: throw NullPointerException("Missing required view with ID: " + layoutRoot.resources.getResourceName(id))

        val fragmentContainer = requireView(R.id.fragment_container) as FrameLayout
        val toolbar = requireView(R.id.toolbar) as MaterialToolbar
        val toolbarTitle = requireView(R.id.toolbar_title) as TextView
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        val root = layoutRoot as LinearLayout
        binding = ActivityStoresWithStockBinding(root, fragmentContainer, toolbar, toolbarTitle)

        setContentView(root)

        // replace drops whatever fragment the container holds before adding the new one.
        supportFragmentManager.commit {
            replace(R.id.fragment_container, StoresFragment.newInstance(this@StoresWithStockActivity))
        }

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
