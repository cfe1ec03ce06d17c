/*
 * Snapshot of the login screen whose defaults show no error: Uninitiated, with both inputs Valid.
 */
package se.zenleren.feature.login

import se.zenleren.common.util.InputValidation

data class LoginViewState(
    val authState: AuthState = AuthState.Uninitiated,
    val emailInput: InputValidation.Email = InputValidation.Email.Valid,
    val passwordInput: InputValidation.Password = InputValidation.Password.Valid
)
