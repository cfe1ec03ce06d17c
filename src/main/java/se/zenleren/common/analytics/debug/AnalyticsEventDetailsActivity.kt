/*
 * Shows the analytics event details screen in the app theme on a debug base activity, and closes
 * the activity when the screen's back action fires.
 */
package se.zenleren.common.analytics.debug

import android.os.Bundle
import androidx.activity.compose.setContent
import debugbase.DebugBaseActivity
import theme.AppTheme

class AnalyticsEventDetailsActivity : DebugBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                AnalyticsEventDetailsScreen(onBackClick = { finish() })
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
