/*
 * Table name constant that PersistedComment's @Entity annotation passes to Room.
 */
@file:JvmName("PersistedCommentKt")

package se.zenleren.common.database.entity

const val TABLE_COMMENT = "PersistedComment"
