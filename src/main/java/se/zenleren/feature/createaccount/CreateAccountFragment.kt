/*
 * Hosts the account creation steps: it shows a toolbar and a child container, and navToFragment
 * swaps step fragments into that container through the child fragment manager, starting with
 * CreateAccountFirstFragment.
 */
package se.zenleren.feature.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.melsanor.apputils.appcompat.ui.Toolbars

import se.zenleren.feature.createaccount.databinding.FragmentCreateAccountBinding

class CreateAccountFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCreateAccountBinding

    companion object {
        fun newInstance() = CreateAccountFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation, the child fragment manager restores the current step itself.
        if (savedInstanceState == null) {
            navToFragment(CreateAccountFirstFragment())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the fragment manager attaches binding.root to the
        // container.
        binding = FragmentCreateAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: Toolbar = binding.toolbar
        Toolbars.handleUp(toolbar)
    }

    /**
     * Each call replaces the current step without adding it to the back stack, so Back does not
     * return to the previous step.
     */
    fun navToFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.create_account_fragment_container, fragment)
        }.commit()
    }
}
