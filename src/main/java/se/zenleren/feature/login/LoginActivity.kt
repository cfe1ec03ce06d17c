/*
 * Hosts the login screen by inflating its layout through view binding and putting a LoginFragment
 * into the fragment container, while the companion builds the launch intent.
 */
package se.zenleren.feature.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import se.zenleren.common.BaseActivity
import se.zenleren.feature.login.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs only on first create, so after recreation the LoginFragment restored from saved
        // state is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, LoginFragment.newInstance())
                .commit()
        }
    }

    companion object {

        /**
         * Returns an explicit intent with no extras, so starting this activity needs no arguments.
         */
        fun createIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }
}
