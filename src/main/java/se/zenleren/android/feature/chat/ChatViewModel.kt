/*
 * Builds the data the chat web page needs: a page address chosen by login state, and claims that
 * describe the app, the device and, when logged in, the user. The init block fills the claims once
 * in viewModelScope. chatData drops the initial null, so it emits nothing until then, and after
 * that it emits one ChatData for each claims value.
 */
package se.zenleren.android.feature.chat

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import se.zenleren.common.util.AppVersion
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.network.UserRepository

private const val CHAT_LOGGED_IN_URL = "/chat-logged-in.html"

private const val CHAT_LOGGED_OUT_URL = "/chat-logged-out.html"

class ChatViewModel @Inject constructor(
    private val preferences: ZenlerenPreferences,
    private val appVersion: AppVersion,
    private val userRepository: UserRepository
) : ViewModel() {
    private val _claims = MutableStateFlow<Claims?>(null)
    /**
     * The chat service's address is a setting, as the backend's is (EnvironmentImpl): a run or test
     * points it at its chat service with -Dzenleren.chatUrl=...; unset, the given addresses stand.
     */
    private val firebaseUrl = System.getProperty("zenleren.chatUrl")
        ?: if (appVersion.isDebug()) "https://chat-dev.example" else "https://chat-prod.example"

    /**
     * Login state is read again when the claims arrive. For example, when logged in, the address
     * is firebaseUrl followed by /chat-logged-in.html.
     */
    val chatData: Flow<ChatData> = _claims.filterNotNull().map {
        ChatData(firebaseUrl + if (preferences.isLoggedIn()) CHAT_LOGGED_IN_URL else CHAT_LOGGED_OUT_URL, it)
    }

    init {
        viewModelScope.launch {
            val firstName = if (!preferences.isLoggedIn()) {
                null
            } else {
                // getUser is awaited here, so the claims are set only after it returns; if it
                // throws, the launch ends before _claims is set.
                userRepository.getUser()
            }

            _claims.value = Claims(
                appVersion = "${appVersion.name} (${appVersion.code})",
                osVersion = "android ${Build.VERSION.RELEASE}",
                device = "${Build.MANUFACTURER} ${Build.MODEL}",
                firstName = firstName?.firstName,
                emailAddress = firstName?.email
            )
        }
    }
}
