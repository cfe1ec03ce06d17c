/*
 * Shows the labs UI by placing a LabsFragment into its fragment container, and callers build the
 * launch intent with createIntent.
 */
package se.zenleren.labs.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import se.zenleren.common.BaseActivity
import se.zenleren.labs.info.databinding.ActivityLabsBinding

class LabsActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LabsActivity::class.java)
        }

        const val REQUEST_CODE = 1111

        const val OPEN_TASTE_PROFILE = 3445
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityLabsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, LabsFragment.newInstance())
                commit()
            }
        }
    }
}
