package se.zenleren.android.feature

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.zenleren.android.R
import se.zenleren.android.feature.support.ui.SupportFragment
import se.zenleren.feature.account.accountScreen
import se.zenleren.feature.account.openAccountTab
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class SupportTest : AppTest() {

    private fun openContactUs(): View {
        val main = launchMain()
        main.openAccountTab().requireView().findViewById<View>(R.id.contact_us).performClick()
        idleFor(300)
        return main.accountScreen<SupportFragment>().requireView().also { support ->
            idleUntil { texts(support.findViewById(R.id.phone_opening_hours)).isNotEmpty() }
        }
    }

    @Test
    fun contactUsShowsTheOpeningHoursAndCallsOrMailsCustomerService() {
        val support = openContactUs()
        assertEquals(listOf("Måndag - fredag", "09:30 - 17:00", "Lördag", "Stängt"), texts(support.findViewById(R.id.phone_opening_hours)))

        support.findViewById<View>(R.id.call_customer_service_button).performClick()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+46700000000", call.dataString)

        support.findViewById<View>(R.id.mail_customer_service_button).performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("support@retailer.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    /** The chat is switched on by remote config, which leaves it off by default: the app offers no chat. */
    @Test
    fun theChatIsNotOfferedAsConfigured() {
        val support = openContactUs()
        assertFalse(support.findViewById<View>(R.id.layout_chat).isShown)
        assertFalse(support.findViewById<View>(R.id.chat_button).isShown)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
