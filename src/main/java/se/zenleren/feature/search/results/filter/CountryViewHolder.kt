package se.zenleren.feature.search.results.filter

import android.view.ViewGroup
import com.melsanor.apputils.common.ui.inflate
import se.zenleren.feature.search.R
import se.zenleren.feature.search.datamodels.SearchModifier

/**
 * Inflates item_filter_country and leaves binding and selection handling to ModifierViewHolder.
 */
class CountryViewHolder(
    parent: ViewGroup,
    onFilterSelected: (SearchModifier) -> Unit
) : ModifierViewHolder(
    parent.inflate(R.layout.item_filter_country),
    onFilterSelected,
)
