package se.zenleren.feature.account

import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import se.zenleren.android.MainActivity
import se.zenleren.android.R
import se.zenleren.common.ui.LoadingModalDialogFragment
import se.zenleren.testing.AppTest.Companion.idleFor
import se.zenleren.testing.AppTest.Companion.texts

/** Taps the account tab of the bottom navigation and returns the screen it shows. */
fun MainActivity.openAccountTab(): AccountOverviewFragment {
    findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_account
    idleFor(300)
    return accountScreen()
}

/** The screen the account tab shows now (overview, your information, support...). */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> MainActivity.accountScreen(): T =
    supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        .childFragmentManager.findFragmentById(R.id.account_fragment_container) as T

/** The texts of the loading dialog that [this] shows, or none while it shows none. */
fun Fragment.loaderTexts(): List<String> =
    (childFragmentManager.findFragmentByTag(LoadingModalDialogFragment.TAG) as LoadingModalDialogFragment?)
        ?.view?.let { texts(it) }.orEmpty()
