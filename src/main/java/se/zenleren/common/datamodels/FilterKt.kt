/*
 * isQuery spots filters named as createQueryFilter names them, and query gives their first value,
 * or null otherwise or when the list is empty.
 */
@file:JvmName("FilterKt")

package se.zenleren.common.datamodels

private const val queryFilterName = "query"
val Filter.isQuery get() = name == queryFilterName

val Filter.query
    get() = if(isQuery) {
        values.firstOrNull()
    } else {
        null
    }
