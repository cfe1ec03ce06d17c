package se.zenleren.android.util

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.network.UserRepository
import se.zenleren.network.api.ProductListsRepository
import se.zenleren.network.api.SiteRepository
import timber.log.Timber

/**
 * Warms the repositories' caches when the app starts, so the first screens that need stores, the
 * user or the lists find them loaded.
 */
@Singleton
class CacheManager @Inject internal constructor(
    private val siteRepository: SiteRepository,
    private val userRepository: UserRepository,
    private val listsRepository: ProductListsRepository,
    private val preferences: ZenlerenPreferences
) {
    /**
     * SupervisorJob keeps one failed load from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Starts the loads in the background and returns at once. Each load that fails is logged and
     * left to its repository to try again when the data is next asked for. The user and the
     * lists are loaded only while logged in.
     */
    fun run() {
        load("stores") { siteRepository.getAllStores() }
        load("agents") { siteRepository.getAllAgents() }
        if (preferences.isLoggedIn()) {
            load("user") { userRepository.getUser() }
            load("lists") { listsRepository.fetchAndPersistLists() }
        }
    }

    private fun load(name: String, block: suspend () -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                Timber.w(e, "Could not pre-load $name")
            }
        }
    }
}
