/*
 * Hosts an InformationalFragment. Callers build the launching Intent with createIntent, and
 * onCreate reads the content type and optional focus id back from its extras and puts the fragment
 * into the layout's fragment container.
 */
package se.zenleren.feature.details.informational

import android.content.Context
import android.content.Intent
import android.os.Bundle
import se.zenleren.common.BaseActivity
import se.zenleren.feature.details.R

class InformationalActivity : BaseActivity() {
    companion object {
        private const val EXTRA_EXPLANATION_CONTENT = "EXTRA_EXPLANATION_CONTENT"
        private const val EXTRA_FOCUS_VIEW_ID = "EXTRA_FOCUS_VIEW_ID"
        /**
         * When focusViewId is left at its default of null, the extra still holds null, and
         * getStringExtra later returns null for it.
         */
        fun createIntent(context: Context, contentType: ContentType, focusViewId: String? = null) = Intent(context, InformationalActivity::class.java).apply {
            putExtra(EXTRA_EXPLANATION_CONTENT, contentType)
            putExtra(EXTRA_FOCUS_VIEW_ID, focusViewId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_informational)
        // The cast expects the extra that createIntent sets; an intent without it makes the cast
        // throw NullPointerException.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, InformationalFragment.newInstance(
                        intent.getSerializableExtra(EXTRA_EXPLANATION_CONTENT) as ContentType,
                        intent.getStringExtra(EXTRA_FOCUS_VIEW_ID)))
                .commit()
    }
}
