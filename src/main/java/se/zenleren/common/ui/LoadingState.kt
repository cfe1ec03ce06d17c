/*
 * Lists the states the loading dialog can draw and track.
 */
package se.zenleren.common.ui

enum class LoadingState {
    UNINITIATED,
    LOADING,
    SUCCESS,
    ERROR,
    NO_NETWORK,
}
