package se.zenleren.network.datamodels

/**
 * Only password is required; phone and email default to null, so either can be left out.
 */
data class UpdateContactDetailsBody(
    val password: String,
    val phoneOrMobileNr: String? = null,
    val emailAddress: String? = null
)
