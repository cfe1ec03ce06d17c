/*
 * Hosts the lists feature's own child fragment stack inside one container. The overview screen is
 * installed only on first creation. showFragment pushes further screens onto the back stack, and
 * reselecting the navigation item calls popBackStackRecursive on that child stack.
 */
package se.zenleren.feature.lists

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melsanor.apputils.appcompat.ui.popBackStackRecursive
import se.zenleren.common.util.NavigationFragment
import se.zenleren.feature.lists.overview.ListsOverviewFragment

class ListsFragment : Fragment(R.layout.fragment_lists), NavigationFragment {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the child fragment manager restores its fragments itself, so adding the
        // overview again would stack a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ListsOverviewFragment()).commit()
        }
    }

    fun showFragment(fragment: Fragment) {
        // The back stack entry is named after the fragment's class so that Back returns to the
        // previous screen.
        childFragmentManager.beginTransaction()
            .addToBackStack(fragment::class.simpleName)
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    override fun onNavigationItemReselected() {
        childFragmentManager.popBackStackRecursive()
    }
}
