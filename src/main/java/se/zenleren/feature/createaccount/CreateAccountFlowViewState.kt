/*
 * Holds one immutable snapshot of the account creation form: loading progress, a validation result
 * for each input field, and the chosen country.
 */
package se.zenleren.feature.createaccount

import se.zenleren.common.util.InputValidation
import se.zenleren.feature.createaccount.datamodels.SelectedCountry

/**
 * Every property has a default, so CreateAccountFlowViewState() starts uninitiated, with all
 * inputs marked valid and Sweden selected; as a data class it is updated with copy(), which
 * changes only the named properties.
 */
data class CreateAccountFlowViewState(
    val loadingProgress: LoadingProgress = LoadingProgress.Uninitiated,
    val firstNameInput: InputValidation.Name = InputValidation.Name.Valid,
    val lastNameInput: InputValidation.Name = InputValidation.Name.Valid,
    val ssnInput: InputValidation.SocialSecurityNumber = InputValidation.SocialSecurityNumber.Valid,
    val birthDateInput: InputValidation.BirthDate = InputValidation.BirthDate.Valid,
    val zipCodeInput: InputValidation.ZipCode = InputValidation.ZipCode.Valid,
    val emailInput: InputValidation.Email = InputValidation.Email.Valid,
    val passwordInput: InputValidation.Password = InputValidation.Password.Valid,
    val mobileInput: InputValidation.Mobile = InputValidation.Mobile.Valid,
    val selectedCountry: SelectedCountry = SelectedCountry.SWEDEN
)
