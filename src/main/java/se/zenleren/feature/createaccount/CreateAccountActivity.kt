/*
 * Starts the account creation flow and places a single CreateAccountFragment in its container on
 * first launch.
 */
package se.zenleren.feature.createaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle

import se.zenleren.common.BaseActivity

class CreateAccountActivity : BaseActivity() {

    companion object {
        /**
         * The intent carries no extras, so starting the flow needs only a context.
         */
        fun createIntent(context: Context) = Intent(context, CreateAccountActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must provide fragment_container before the transaction below runs, or the
        // replace has no target.
        setContentView(R.layout.activity_create_account)

        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            // Runs only on first creation; a recreated activity keeps its restored
            // CreateAccountFragment in the container.
            replace(R.id.fragment_container, CreateAccountFragment.newInstance())
        }.commit()
    }
}
