/*
 * Base activity that offers a typed view-model lookup from a given factory and lets its fragments
 * handle the back press before the default behaviour runs.
 */
package se.zenleren.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerAppCompatActivity

import se.zenleren.common.util.OnBackPressedListener

abstract class BaseActivity : DaggerAppCompatActivity() {

    inline fun <reified VM : ViewModel> viewModelProvider(
        provider: ViewModelProvider.Factory
    ): VM {
        return ViewModelProvider(this, provider).get(VM::class.java)
    }

    override fun onBackPressed() {
        val backHandled = dispatchOnBackPressed()
        if (!backHandled) {
            super.onBackPressed()
        }
    }

    private fun dispatchOnBackPressed(): Boolean {
        // Every fragment is asked, even after one has handled it; an empty fragment list yields
        // false.
        return supportFragmentManager.fragments
            .filterNotNull()
            .map { fragment ->
                fragment is OnBackPressedListener && fragment.onBackPressed()
            }.takeIf { it.isNotEmpty() }
            ?.any { it }
            ?: false
    }

}
