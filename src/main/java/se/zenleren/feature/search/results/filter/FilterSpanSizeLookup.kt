/*
 * Gives a GridLayoutManager each row's column span by asking FilterAdapter for that position.
 */
package se.zenleren.feature.search.results.filter

import androidx.recyclerview.widget.GridLayoutManager

class FilterSpanSizeLookup(private val adapter: FilterAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = adapter.getSpanSize(position)
}
