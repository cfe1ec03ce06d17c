package se.zenleren.common.util

/**
 * The outcome of checking one input field, one family per kind of field. Valid means the field
 * shows no error.
 */
sealed interface InputValidation {

    enum class Email : InputValidation {
        Valid,
        Empty,
        InvalidFormat,
        /** Set from the server's answer, not by the validator. */
        AlreadyExist
    }

    enum class Password : InputValidation {
        Valid,
        Empty,
        TooShort
    }

    enum class Mobile : InputValidation {
        Valid,
        Empty,
        InvalidFormat
    }

    enum class Name : InputValidation {
        Valid,
        Empty
    }

    enum class SocialSecurityNumber : InputValidation {
        Valid,
        Empty,
        InvalidFormat,
        InvalidLength,
        InvalidAge
    }

    enum class BirthDate : InputValidation {
        Valid,
        Empty,
        InvalidFormat,
        InvalidLength,
        InvalidAge
    }

    enum class ZipCode : InputValidation {
        Valid,
        Empty,
        InvalidFormat,
        InvalidLength
    }
}
