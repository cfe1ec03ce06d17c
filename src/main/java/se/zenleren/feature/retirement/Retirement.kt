package se.zenleren.feature.retirement

/**
 * Holds retired app data to display in Retirement screen.
 */
data class Retirement(
    val title: String,
    val message: String,
    val button: String,
    val buttonLink: String?
)
