/*
 * Abstract base that gives each subclass a fixed id and name.
 */
package se.zenleren.common.datamodels

abstract class Site (
        val id: String,
        val siteName: String
)
