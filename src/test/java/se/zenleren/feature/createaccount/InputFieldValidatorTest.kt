/*
 * Plain JUnit tests, without Robolectric, that call one InputFieldValidator with fixed and
 * date-relative strings and compare the result enum each method returns. Age cases are built from
 * today in the Stockholm zone, so the twenty-year limit is tested on its exact boundary.
 */
package se.zenleren.feature.createaccount

import org.junit.Assert.assertEquals
import org.junit.Test
import se.zenleren.common.util.InputFieldValidator
import se.zenleren.common.util.InputValidation.BirthDate
import se.zenleren.common.util.InputValidation.Email
import se.zenleren.common.util.InputValidation.Password
import se.zenleren.common.util.InputValidation.SocialSecurityNumber
import java.time.LocalDate
import java.time.ZoneId

/** The rules that the create-account, login and change-information screens check before asking the server. */
class InputFieldValidatorTest {

    private val validator = InputFieldValidator()
    private val today = LocalDate.now(ZoneId.of("Europe/Stockholm"))

    @Test
    fun aPersonalNumberNeedsItsCheckDigitARealDateAndAnAgeOfTwenty() {
        fun check(number: String) = validator.validateSocialSecurityNumber(number)
        assertEquals(SocialSecurityNumber.Valid, check("19900307-4565"))
        // The ten-digit form without century or hyphen is accepted too.
        assertEquals(SocialSecurityNumber.Valid, check("9003074565"))
        assertEquals(SocialSecurityNumber.Valid, check("19900367-4562")) // coordination number: day + 60
        assertEquals(SocialSecurityNumber.InvalidFormat, check("19900307-4566"))
        // February 30 does not exist; an impossible date gives InvalidFormat, the same result as a
        // wrong check digit.
        assertEquals(SocialSecurityNumber.InvalidFormat, check("19900230-1234"))
        // Nine digits in all gives InvalidLength, not InvalidFormat.
        assertEquals(SocialSecurityNumber.InvalidLength, check("900307-456"))
        // Blank input counts as empty.
        assertEquals(SocialSecurityNumber.Empty, check("  "))

        assertEquals(SocialSecurityNumber.Valid, check(personalNumber(today.minusYears(20))))
        // Turning exactly twenty today is enough; one day short is not.
        assertEquals(SocialSecurityNumber.InvalidAge, check(personalNumber(today.minusYears(20).plusDays(1))))
        // The short form takes the latest century that puts the birth in the past; "+" goes one further back.
        val nineteen = personalNumber(today.minusYears(19)).drop(2)
        // drop(2) cuts the century, giving YYMMDD-NNNN. For a nineteen-year-old, the century
        // before that puts the birth 119 years ago, which '+' selects.
        assertEquals(SocialSecurityNumber.InvalidAge, check(nineteen))
        assertEquals(SocialSecurityNumber.Valid, check(nineteen.replace('-', '+')))
    }

    @Test
    fun aBirthDateMustExistAndBeTwentyYearsAgo() {
        assertEquals(BirthDate.Valid, validator.validateBirthDate("1980-05-17"))
        assertEquals(BirthDate.InvalidFormat, validator.validateBirthDate("1980-02-30"))
        assertEquals(BirthDate.InvalidLength, validator.validateBirthDate("80-05-17"))
        // Birth dates use the yyyy-MM-dd form that LocalDate.toString produces.
        assertEquals(BirthDate.InvalidAge, validator.validateBirthDate(today.minusYears(20).plusDays(1).toString()))
    }

    @Test
    fun emailsAndPasswords() {
        // Surrounding spaces do not make an email invalid.
        assertEquals(Email.Valid, validator.validateEmail(" anna.andersson@example.com "))
        assertEquals(Email.InvalidFormat, validator.validateEmail("anna.andersson@example"))
        assertEquals(Email.InvalidFormat, validator.validateEmail("anna andersson@example.com"))
        assertEquals(Email.Empty, validator.validateEmail(" "))
        assertEquals(Password.Valid, validator.validatePassword("Sommarvin24"))
        // Seven characters are too short; the eleven of "Sommarvin24" are enough.
        assertEquals(Password.TooShort, validator.validatePassword("Sommar7"))
        // Blank gives Empty, not TooShort.
        assertEquals(Password.Empty, validator.validatePassword("   "))
    }
}
