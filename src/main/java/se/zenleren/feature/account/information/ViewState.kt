/*
 * Immutable form state holding a progress value and validation results for email, new password,
 * current password and mobile number.
 */
package se.zenleren.feature.account.information

import se.zenleren.common.util.InputValidation

/**
 * Every input defaults to Valid and progress to Uninitiated.
 */
data class ViewState(
        val progressState: Progress = Progress.Uninitiated,
        val emailInput: InputValidation.Email = InputValidation.Email.Valid,
        val newPasswordInput: InputValidation.Password = InputValidation.Password.Valid,
        val passwordInput: InputValidation.Password = InputValidation.Password.Valid,
        val mobileInput: InputValidation.Mobile = InputValidation.Mobile.Valid
)
