/*
 * Hosts the checkout flow as a Compose screen, rendering CheckoutDestinations inside AppTheme and
 * passing in this activity.
 */
package se.zenleren.labs.order_to_store.checkout

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import composeui.BaseComposeActivity

import theme.AppTheme

import viewmodel.CheckoutViewModel

class CheckoutActivity : BaseComposeActivity() {
    lateinit var viewModel: CheckoutViewModel

    /**
     * Registered in the property initializer so registration happens before the activity starts,
     * which AndroidX requires of registerForActivityResult.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), onActivityResult(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                CheckoutDestinations(this)
            }
        }
    }
}
