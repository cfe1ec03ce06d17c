/*
 * Hosts a Compose screen in an activity that gets an analytics logger by injection and sets up
 * edge-to-edge drawing during composition. Each time it resumes, it logs a details event with
 * product extras from the starting intent.
 */
package com.zenleren.labs.conscious_consumption

import analytics.Analytics
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import edgetoedge.enableEdgeToEdgeLight
import javax.inject.Inject
import theme.AppTheme

@AndroidEntryPoint
class ConsciousConsumptionActivity : BaseActivity() {
    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // This call sits inside composition, so it runs on every recomposition. Keying
            // remember on its result builds a new effect object only when that result changes.
            val edgeToEdge = enableEdgeToEdgeLight()
            // Runs the edge-to-edge setup after every successful composition
            SideEffect(remember(edgeToEdge) { EdgeToEdgeEffect(edgeToEdge) })

            AppTheme {
                // The insets are the union of the status bars and the system bars, and the
                // resulting padding goes to the screen so its content stays clear of them.
                Scaffold(contentWindowInsets = WindowInsets.statusBars.union(WindowInsets.systemBars)) { paddingValues ->
                    ConsciousConsumptionScreen(
                        modifier = Modifier.padding(paddingValues),
                        onBackClick = { finish() }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first. getStringExtra yields null for a missing
        // extra, so either pair may carry null.
        analytics.logEvent(
            "moderate_drinking_details",
            Pair("product_category", intent.getStringExtra("EXTRA_PRODUCT_CATEGORY")),
            Pair("product_type", intent.getStringExtra("EXTRA_PRODUCT_TYPE"))
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
