/*
 * Gives the two states of the login: logged in or logged out.
 */
package se.zenleren.common.util

enum class LoginState {
    LOGGED_IN,
    LOGGED_OUT
}
