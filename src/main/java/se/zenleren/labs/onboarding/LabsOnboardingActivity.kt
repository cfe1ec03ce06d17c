/*
 * Hosts the labs onboarding screen by inflating a layout that holds a fragment container and
 * placing a new LabsOnboardingFragment in it; callers start it with the intent built by
 * createIntent.
 */
package se.zenleren.labs.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle

import se.zenleren.common.BaseActivity
import se.zenleren.labs.onboarding.databinding.ActivityLabsOnboardingBinding

class LabsOnboardingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityLabsOnboardingBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, LabsOnboardingFragment.newInstance())
            .commit()
    }

    companion object {

        /**
         * Builds an explicit intent with no extras, so the screen needs nothing from its caller.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, LabsOnboardingActivity::class.java)
        }
    }
}
