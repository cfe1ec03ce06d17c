/*
 * Hosts the retirement screen. onCreate inflates a layout holding a fragment container and places
 * a new RetirementFragment in it. Other screens launch it with the intent from createIntent.
 */
package se.zenleren.feature.retirement

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.commit

import se.zenleren.common.BaseActivity
import se.zenleren.feature.retirement.databinding.ActivityRetirementBinding

/**
 * Displays retirement information. User can only proceed to go to retirement button link or to Play Store.
 */
class RetirementActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityRetirementBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Runs on every onCreate, including recreation, because savedInstanceState is not checked,
        // so a fragment restored by the fragment manager is replaced by a fresh instance.
        supportFragmentManager.commit {
            replace(R.id.fragment_container, RetirementFragment.newInstance())
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, since the screen takes all its content from
         * remote config through the view model.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RetirementActivity::class.java)
        }
    }
}
