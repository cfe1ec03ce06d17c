/*
 * Table name constant that PersistedFilterHistoryItem's @Entity annotation passes to Room.
 */
@file:JvmName("PersistedFilterHistoryItemKt")

package se.zenleren.common.database.entity

const val TABLE_FILTER_HISTORY = "PersistedFilterHistoryItem"
