/*
 * A ModifierViewHolder whose row is inflated from the taste filter layout without attaching it to
 * the parent; onFilterSelected is passed through unchanged.
 */
package se.zenleren.feature.search.results.filter

import android.view.ViewGroup
import com.melsanor.apputils.common.ui.inflate
import se.zenleren.feature.search.R
import se.zenleren.feature.search.datamodels.SearchModifier

internal class TasteViewHolder(
        parent: ViewGroup,
        onFilterSelected: (SearchModifier) -> Unit
) : ModifierViewHolder(
        itemView = parent.inflate(R.layout.item_filter_taste, attachToRoot = false),
        onFilterSelected = onFilterSelected
)
