/*
 * Hosts the age-verification screen: createIntent builds the launch intent, and onCreate inflates
 * the layout and places an AgeVerificationFragment in its container.
 */
package se.zenleren.feature.onboarding.age

import android.content.Context
import android.content.Intent
import android.os.Bundle
import se.zenleren.common.BaseActivity
import se.zenleren.feature.onboarding.R

class AgeVerificationActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AgeVerificationActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_age_verification)
        // Using replace on every onCreate, even after recreation, swaps any restored fragment for
        // a new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, AgeVerificationFragment())
            .commit()
    }
}
