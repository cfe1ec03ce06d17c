/*
 * Groups seven nullable string fields, so readers must handle any of them being null.
 */
package se.zenleren.network.datamodels

data class EmergencyInfoMessageEntity(
    val id: String?,
    val title: String?,
    val preview: String?,
    val content: String?,
    val severity: String?,
    val start: String?,
    val end: String?
)
