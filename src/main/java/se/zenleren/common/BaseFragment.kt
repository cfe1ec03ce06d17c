/*
 * Base fragment whose helper returns the view model of the inferred type, scoped to this fragment,
 * from a given factory.
 */
package se.zenleren.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

abstract class BaseFragment : DaggerFragment() {

    inline fun <reified VM : ViewModel> viewModelProvider(
            provider: ViewModelProvider.Factory
    ): VM {
        return ViewModelProvider(this, provider).get(VM::class.java)
    }
}
