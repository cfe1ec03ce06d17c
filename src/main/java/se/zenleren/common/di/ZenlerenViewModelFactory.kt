package se.zenleren.common.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * ViewModelProvider.Factory implementation that delegates ViewModel creation to its constructor dependencies.
 *
 * It takes a Map of ViewModels creators at construction time, looks up the one that matches
 * the requested ViewModel class, and invokes its get() method to instantiate the ViewModel.
 */
class ZenlerenViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key wins; otherwise the first registered subtype of the requested class is
        // used, so map order decides among several matches.
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value

        // An unregistered class fails here with IllegalArgumentException.
        requireNotNull(creator) {
            "unknown model class $modelClass"
        }

        // Any failure while building the ViewModel surfaces as RuntimeException.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
