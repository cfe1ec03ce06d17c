package se.zenleren.feature.retirement

import android.net.Uri

/**
 * Retired view data to present to user.
 */
data class ViewData(
    val title: String,
    val message: String,
    val button: String,
    val buttonUri: Uri?
)
