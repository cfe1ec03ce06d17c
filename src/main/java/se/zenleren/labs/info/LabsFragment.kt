/*
 * Acts as a container that shows the lab list first and swaps in lab details inside its own
 * layout. All navigation goes through one private helper that uses the child fragment manager, so
 * the back stack stays local to this fragment.
 */
package se.zenleren.labs.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import se.zenleren.labs.info.databinding.FragmentLabsBinding
import se.zenleren.labs.info.details.LabDetailsFragment
import se.zenleren.labs.info.list.LabsListFragment

class LabsFragment : Fragment() {
    private lateinit var binding: FragmentLabsBinding

    companion object {
        fun newInstance() = LabsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is added with no back stack entry, so back never pops to an empty container,
        // and after recreation the restored state already holds it.
        if (savedInstanceState == null) {
            navToFragment(LabsListFragment.newInstance(), false, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLabsBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun navToFragment(
        fragment: Fragment, addToBackStack: Boolean = true, animate: Boolean = true
    ) {
        childFragmentManager.beginTransaction().apply {
            if (addToBackStack) addToBackStack(null)
            if (animate) setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out
            )
            replace(R.id.labs_fragment_container, fragment)
            commit()
        }
    }

    /**
     * Pushes the details screen with a fade and a back stack entry, so back returns to the list.
     */
    fun navToLabDetails(labId: String) {
        navToFragment(LabDetailsFragment.newInstance(labId))
    }
}
