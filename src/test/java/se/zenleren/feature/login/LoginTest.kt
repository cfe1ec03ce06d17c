package se.zenleren.feature.login

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @Test
    fun theRightPasswordLogsInAndStoresTheTokens() {
        logIn()
        assertNotNull(ZenlerenPreferences(app).refreshToken)
    }
}
