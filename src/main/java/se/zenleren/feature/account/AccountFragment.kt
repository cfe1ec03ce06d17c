/*
 * Hosts the account screens as child fragments in one container, starting with the overview and
 * swapping screens in through one transaction helper. Child screens call the public nav methods
 * through the AccountChild extensions, and each call pushes a faded screen onto the child back
 * stack. Reselecting the navigation item unwinds that stack to the overview.
 */
package se.zenleren.feature.account

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import se.zenleren.common.util.NavigationFragment
import se.zenleren.common.util.Navigator
import se.zenleren.feature.account.about.AboutFragment
import se.zenleren.feature.account.about.LicenseFragment
import se.zenleren.feature.account.information.YourInformationFragment
import se.zenleren.labs.taste.profile.TasteProfileFragment

class AccountFragment : Fragment(R.layout.fragment_account), NavigationFragment {
    @Inject
    lateinit var navigator: Navigator

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so navigator is set before any later lifecycle step
        // or navToSupport call.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Only on first creation; on recreation the child fragment manager restores its own state
            navToFragment(AccountOverviewFragment.newInstance(), addToBackStack = false, animate = false)
        }
    }

    @Suppress("SameParameterValue")
    private fun navToFragment(fragment: Fragment, addToBackStack: Boolean = true, animate: Boolean = true) {
        val transaction = childFragmentManager.beginTransaction()
        // This lets back press undo the replace and return to the previous child; the overview is
        // added without an entry, so it stays as the bottom screen.
        if (addToBackStack) transaction.addToBackStack(null)
        // Animations apply only to operations added after this call, so it must come before
        // replace; the four ids cover enter, exit, pop enter and pop exit.
        if (animate) transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
        transaction
                .replace(R.id.account_fragment_container, fragment)
                .commit()
    }

    fun navToYourInformation() {
        navToFragment(
                fragment = YourInformationFragment.newInstance(),
                addToBackStack = true,
                animate = true
        )
    }

    fun navToSupport() {
        navToFragment(
                fragment = navigator.supportFragment(),
                addToBackStack = true,
                animate = true
        )
    }

    fun navToAbout() {
        navToFragment(
            fragment = AboutFragment.newInstance(),
            addToBackStack = true,
            animate = true
        )
    }

    fun navToLicense() {
        navToFragment(
            fragment = LicenseFragment.newInstance(),
            addToBackStack = true,
            animate = true
        )
    }

    fun navToTasteProfile() {
        val fragment = childFragmentManager.findFragmentById(R.id.account_fragment_container)
        // Skips pushing a second taste profile on top of one already shown.
        if (fragment is TasteProfileFragment) {
            return
        }
        navToFragment(
                fragment = TasteProfileFragment(),
                addToBackStack = true
        )
    }

    private fun popAccountBackStackToParent() {
        // childFragmentManager throws when the fragment is not attached, so this returns early
        // instead.
        if (!isAdded) return
        // The count is read once and each pop is queued rather than run at once; with three
        // entries, three pops are queued and the overview remains.
        repeat(childFragmentManager.backStackEntryCount) {
            childFragmentManager.popBackStack()
        }
    }

    override fun onNavigationItemReselected() {
        popAccountBackStackToParent()
    }

    companion object {
        fun newInstance() = AccountFragment()
    }
}
