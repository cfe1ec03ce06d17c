package se.zenleren.common.util

import java.time.DateTimeException
import java.time.LocalDate
import java.time.Period
import javax.inject.Inject
import javax.inject.Singleton
import se.zenleren.common.util.InputValidation.BirthDate
import se.zenleren.common.util.InputValidation.Email
import se.zenleren.common.util.InputValidation.Mobile
import se.zenleren.common.util.InputValidation.Name
import se.zenleren.common.util.InputValidation.Password
import se.zenleren.common.util.InputValidation.SocialSecurityNumber
import se.zenleren.common.util.InputValidation.ZipCode

/**
 * Checks what a person typed before it is sent to the server. Surrounding blanks are ignored
 * everywhere. Ages are counted on today's date in Sweden, and an account needs its holder to be
 * at least [MINIMUM_AGE].
 */
@Singleton
class InputFieldValidator @Inject constructor() {

    fun validateEmail(email: String): Email {
        val value = email.trim()
        return when {
            value.isEmpty() -> Email.Empty
            !EMAIL_PATTERN.matches(value) -> Email.InvalidFormat
            else -> Email.Valid
        }
    }

    fun validatePassword(password: String): Password = when {
        password.isBlank() -> Password.Empty
        password.length < MINIMUM_PASSWORD_LENGTH -> Password.TooShort
        else -> Password.Valid
    }

    /**
     * Spaces, dashes and brackets may separate the digits; a leading + or 00 may give the
     * country code.
     */
    fun validateMobileNumber(mobileNumber: String): Mobile {
        val value = mobileNumber.trim()
        return when {
            value.isEmpty() -> Mobile.Empty
            !MOBILE_PATTERN.matches(value.filterNot { it in PHONE_SEPARATORS }) -> Mobile.InvalidFormat
            else -> Mobile.Valid
        }
    }

    fun validateName(name: String): Name =
        if (name.isBlank()) Name.Empty else Name.Valid

    /**
     * A Swedish personal identity number: YYYYMMDD-NNNN or YYMMDD-NNNN, with or without the dash
     * ("+" instead marks someone aged 100 or more). The date must exist, a coordination number's
     * day may be raised by 60, and the last digit must be the Luhn check digit of the other nine
     * of the short form.
     */
    fun validateSocialSecurityNumber(ssn: String): SocialSecurityNumber {
        val value = ssn.trim()
        if (value.isEmpty()) return SocialSecurityNumber.Empty

        val separators = value.filterNot { it.isDigit() }
        if (separators.length > 1 || separators.any { it != '-' && it != '+' }) {
            return SocialSecurityNumber.InvalidFormat
        }
        if (value.count { it.isDigit() } !in setOf(10, 12)) return SocialSecurityNumber.InvalidLength
        // The only separator allowed stands right before the last four digits.
        val match = SSN_PATTERN.matchEntire(value) ?: return SocialSecurityNumber.InvalidFormat
        val (datePart, separator, serial) = match.destructured

        val today = LocalDate.now(ZONE_ID_SWEDEN)
        val month = datePart.substring(datePart.length - 4, datePart.length - 2).toInt()
        val dayDigits = datePart.takeLast(2).toInt()
        // Coordination numbers add 60 to the day of birth.
        val day = if (dayDigits > 60) dayDigits - 60 else dayDigits
        val birthDate = if (datePart.length == 8) {
            dateOrNull(datePart.take(4).toInt(), month, day)
        } else {
            shortFormBirthDate(datePart.take(2).toInt(), month, day, separator == "+", today)
        } ?: return SocialSecurityNumber.InvalidFormat

        if (birthDate.isAfter(today)) return SocialSecurityNumber.InvalidFormat
        if (!hasValidCheckDigit(datePart.takeLast(6) + serial)) return SocialSecurityNumber.InvalidFormat
        if (Period.between(birthDate, today).years < MINIMUM_AGE) return SocialSecurityNumber.InvalidAge
        return SocialSecurityNumber.Valid
    }

    /**
     * A date of birth as YYYYMMDD, dashes allowed: "1990-05-17" or "19900517".
     */
    fun validateBirthDate(birthDate: String): BirthDate {
        val value = birthDate.trim()
        if (value.isEmpty()) return BirthDate.Empty
        val digits = value.filter { it != '-' }
        if (!digits.all { it.isDigit() }) return BirthDate.InvalidFormat
        if (digits.length != 8) return BirthDate.InvalidLength

        val today = LocalDate.now(ZONE_ID_SWEDEN)
        val date = dateOrNull(
            digits.take(4).toInt(),
            digits.substring(4, 6).toInt(),
            digits.takeLast(2).toInt()
        ) ?: return BirthDate.InvalidFormat
        if (date.isAfter(today)) return BirthDate.InvalidFormat
        if (Period.between(date, today).years < MINIMUM_AGE) return BirthDate.InvalidAge
        return BirthDate.Valid
    }

    /**
     * A postal code of four (Norway) or five (Sweden, "123 45") digits.
     */
    fun validateZipCode(zipCode: String): ZipCode {
        val value = zipCode.trim()
        if (value.isEmpty()) return ZipCode.Empty
        val digits = value.filter { it != ' ' }
        return when {
            !digits.all { it.isDigit() } -> ZipCode.InvalidFormat
            digits.length !in 4..5 -> ZipCode.InvalidLength
            else -> ZipCode.Valid
        }
    }

    private fun dateOrNull(year: Int, month: Int, day: Int): LocalDate? = try {
        LocalDate.of(year, month, day)
    } catch (e: DateTimeException) {
        null
    }

    /**
     * The short form leaves out the century: it is the latest one that puts the birth date in
     * the past, and one more back when "+" marks an age of 100 or more.
     */
    private fun shortFormBirthDate(
        yearOfCentury: Int,
        month: Int,
        day: Int,
        isCentenarian: Boolean,
        today: LocalDate
    ): LocalDate? {
        var year = today.year - Math.floorMod(today.year - yearOfCentury, 100)
        // A date later than today, or one that year lacks, belongs to the previous century.
        val candidate = dateOrNull(year, month, day)
        if (candidate == null || candidate.isAfter(today)) year -= 100
        if (isCentenarian) year -= 100
        return dateOrNull(year, month, day)
    }

    /**
     * Luhn over ten digits: from the left, every other digit is doubled (digits of the product
     * summed) and the total must be a multiple of ten.
     */
    private fun hasValidCheckDigit(tenDigits: String): Boolean {
        val sum = tenDigits.mapIndexed { index, char ->
            val digit = char.digitToInt()
            if (index % 2 == 0) (digit * 2).let { it / 10 + it % 10 } else digit
        }.sum()
        return sum % 10 == 0
    }

    companion object {
        const val MINIMUM_AGE = 20
        const val MINIMUM_PASSWORD_LENGTH = 8

        private val EMAIL_PATTERN = Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]{2,}$")
        private val MOBILE_PATTERN = Regex("^(\\+|00)?[0-9]{7,15}$")
        private val PHONE_SEPARATORS = setOf(' ', '-', '(', ')')
        private val SSN_PATTERN = Regex("^(\\d{6}|\\d{8})([-+]?)(\\d{4})$")
    }
}
