package com.melsanor.apputils.common.coroutines

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import androidx.annotation.RequiresApi
import kotlinx.coroutines.channels.SendChannel

/**
 * Sends whether the device is connected to [scope]: the current state on [register], then every
 * change until [unregisterOnClose]. Equal states in a row may be sent; the flow in Network.kt
 * removes them.
 */
internal sealed class NetworkMonitor(
    protected val manager: ConnectivityManager,
    protected val scope: SendChannel<Boolean>,
) {
    abstract fun register()

    abstract fun unregisterOnClose()

    @Suppress("DEPRECATION")
    protected fun sendCurrentState() {
        scope.trySend(manager.activeNetworkInfo?.isConnected == true)
    }

    /**
     * Follows the default network. The current state is sent first, since no callback arrives
     * while there is no network at all.
     */
    @RequiresApi(24)
    class NetworkCallback(
        manager: ConnectivityManager,
        scope: SendChannel<Boolean>,
    ) : NetworkMonitor(manager, scope) {
        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                scope.trySend(true)
            }

            override fun onLost(network: Network) {
                // A network that takes over as default is reported by onAvailable afterwards.
                scope.trySend(false)
            }
        }

        override fun register() {
            sendCurrentState()
            manager.registerDefaultNetworkCallback(callback)
        }

        override fun unregisterOnClose() {
            manager.unregisterNetworkCallback(callback)
        }
    }

    /**
     * For API levels below 24: reads the active network on every connectivity broadcast.
     */
    class NetworkReceiver(
        private val context: Context,
        manager: ConnectivityManager,
        scope: SendChannel<Boolean>,
    ) : NetworkMonitor(manager, scope) {
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                sendCurrentState()
            }
        }

        @Suppress("DEPRECATION")
        override fun register() {
            sendCurrentState()
            context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }

        override fun unregisterOnClose() {
            context.unregisterReceiver(receiver)
        }
    }
}
