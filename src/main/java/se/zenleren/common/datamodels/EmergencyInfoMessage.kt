/*
 * One emergency notice: its texts, a severity and the instants it starts and ends.
 */
package se.zenleren.common.datamodels

import java.time.Instant

data class EmergencyInfoMessage(
    val id: String,
    val title:String,
    val preview: String,
    val content: String,
    val severity: EmergencyMessageSeverity,
    val start: Instant,
    val end: Instant
)
