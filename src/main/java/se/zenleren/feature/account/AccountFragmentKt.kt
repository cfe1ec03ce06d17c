/*
 * Lets any Fragment marked AccountChild ask its parent AccountFragment to switch screens, so all
 * child screens share one back stack. Each cast throws if the parent is null or not an
 * AccountFragment.
 */
@file:JvmName("AccountFragmentKt")

package se.zenleren.feature.account

import androidx.fragment.app.Fragment

internal fun <T> T.navToYourInformation() where T : Fragment, T : AccountChild {
    (parentFragment as AccountFragment).navToYourInformation()
}

internal fun <T> T.navToSupport() where T : Fragment, T : AccountChild {
    (parentFragment as AccountFragment).navToSupport()
}

internal fun <T> T.navToAbout() where T : Fragment, T : AccountChild {
    (parentFragment as AccountFragment).navToAbout()
}

internal fun <T> T.navToLicense() where T : Fragment, T : AccountChild {
    (parentFragment as AccountFragment).navToLicense()
}

internal fun <T> T.navToTasteProfile() where T : Fragment, T : AccountChild {
    (parentFragment as AccountFragment).navToTasteProfile()
}
