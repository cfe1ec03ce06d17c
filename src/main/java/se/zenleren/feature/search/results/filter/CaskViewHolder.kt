package se.zenleren.feature.search.results.filter

import androidx.recyclerview.widget.RecyclerView
import se.zenleren.feature.search.R
import se.zenleren.feature.search.databinding.ItemFilterRadioBinding
import se.zenleren.feature.search.datamodels.SearchModifier
import se.zenleren.feature.search.results.getCaskValue

class CaskViewHolder(
    val binding: ItemFilterRadioBinding,
    val onCaskFilterUpdated: (Boolean?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var allowUpdates = false

    init {
        binding.group.setOnCheckedChangeListener { _, checkedId ->
            if (allowUpdates) {
                // yes maps to true and no to false; any other id, such as not_important, maps to
                // null.
                val caskFilter: Boolean? = when (checkedId) {
                    R.id.yes -> true
                    R.id.no -> false
                    else -> null
                }
                onCaskFilterUpdated(caskFilter)
            }
        }
    }

    fun bind(item: SearchModifier) {
        allowUpdates = false

        binding.group.check(when (item.getCaskValue()) {
            true   -> R.id.yes
            false  -> R.id.no
            null   -> R.id.not_important
        })

        allowUpdates = true
    }
}
