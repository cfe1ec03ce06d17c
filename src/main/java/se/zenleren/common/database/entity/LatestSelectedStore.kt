package se.zenleren.common.database.entity

import java.time.Instant

/**
 * Not annotated as a Room entity; a null addedAt must be handled by callers.
 */
data class LatestSelectedStore(
    val storeId: String,
    val addedAt: Instant?,
)
