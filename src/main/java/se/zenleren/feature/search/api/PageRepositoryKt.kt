/*
 * Converts decoded page configuration into display models. fromJson decodes with Moshi and logs
 * and swallows any failure as null. asRowSection keeps only card-link items, and each card gets an
 * optional Action parsed from its action string. A scheme starting with http becomes an External
 * link, the zenleren scheme with host support becomes Support, and anything else gives no action.
 */
@file:JvmName("PageRepositoryKt")

package se.zenleren.feature.search.api

import android.net.Uri
import com.squareup.moshi.Moshi
import se.zenleren.feature.search.api.data.PageEntity
import se.zenleren.feature.search.api.datamodels.StyleEntity
import se.zenleren.feature.search.datamodels.Action
import se.zenleren.feature.search.datamodels.LinkCardItem
import se.zenleren.feature.search.datamodels.Section
import timber.log.Timber
import java.lang.reflect.Type
import java.util.Locale

private const val HOST_NAME_SUPPORT = "support"
private const val ZENLEREN_SCHEME = "zenleren"

/**
 * Throwable is caught, not just parse errors, so a failure to build the adapter also ends in null.
 */
internal fun <T> fromJson(json: String, moshi: Moshi, type: Type): T? {
    // return null on fail to avoid unexpected config from crashing
    return try {
        moshi.adapter<T>(type).fromJson(json)
    } catch (e: Throwable) {
        Timber.e(e); null
    }
}

internal fun PageEntity.SectionEntity.asRowSection() = Section.RowSection(
    id = id, title = title, items = items.mapNotNull {
        // The when is exhaustive over StyleEntity, so adding a style forces a decision here;
        // returning null drops the item through mapNotNull.
        when (it.style) {
            StyleEntity.CARD_LINK -> it.asCardLink()

            // Tile items are skipped
            StyleEntity.TILE_TEXT, StyleEntity.TILE_ICON_TEXT -> null

            // Ignore other items
            StyleEntity.UNKNOWN -> null
        }
    }
)

private fun PageEntity.ItemEntity.asCardLink() = LinkCardItem(
    title = title,
    content = content,
    action = action?.asAction()
)

private fun String.asAction(): Action? {
    // parse and normalize string to get uri
    val uri = Uri.parse(this).normalizeScheme()

    // return mapped Action
    return when {
        // startsWith matches both http and https; normalizeScheme lowercases the scheme first, so
        // HTTPS becomes https and maps to External.
        uri.isExternal() -> Action.External(uri)
        // The host is lowercased with the root locale so that SUPPORT still matches, regardless of
        // the device language.
        uri.isInternal() -> when (uri.host?.lowercase(Locale.ROOT)) {
            HOST_NAME_SUPPORT -> Action.Support
            else -> null
        }
        else -> null
    }
}

private fun Uri.isExternal() = scheme?.startsWith("http") ?: false

private fun Uri.isInternal() = scheme?.startsWith(ZENLEREN_SCHEME) ?: false
