/*
 * Orders products by where their category levels appear in the search CATEGORY filter, then by
 * case-insensitive bold name, then by product number. Level indexes are compared first at level 1,
 * then 2, then 3, using the view model's nullable compareTo, so a level not found in the filter
 * sorts after any found level. Example: index1 0 versus 2 gives a negative result, putting the
 * first product earlier.
 */
package se.zenleren.feature.lists.details

import se.zenleren.common.datamodels.FilterName
import se.zenleren.common.datamodels.ProductList
import se.zenleren.feature.search.datamodels.SearchFilter

internal class SortByTypeOfBeverageComparator(
            private val viewModel: ListDetailsViewModelImpl,
            private val filters: List<SearchFilter>
    ) : Comparator<ProductList.Product> {
        override fun compare(product: ProductList.Product, toBeConpared: ProductList.Product): Int {
            var result = 0
            // Looked up on every compare; with no CATEGORY filter the result stays 0, so the
            // stable sort keeps the list's order.
            val categoryFilter = filters.find { FilterName.getFromKey(it.filterId) == FilterName.CATEGORY }
            categoryFilter?.let { filter ->
                val levels = with(viewModel) { filter.findAllLevelIndexes(product.category) }
                val toBeComparedLevels = with(viewModel) { filter.findAllLevelIndexes(toBeConpared.category) }
                result = if (levels.index1 != toBeComparedLevels.index1)
                    with(viewModel) { levels.index1.compareTo(toBeComparedLevels.index1) }
                else if (levels.index2 != toBeComparedLevels.index2)
                    with(viewModel) { levels.index2.compareTo(toBeComparedLevels.index2) }
                else if (levels.index3 != toBeComparedLevels.index3)
                    with(viewModel) { levels.index3.compareTo(toBeComparedLevels.index3) }
                else {
                    // Names equal ignoring case fall through to productNumber, so products with
                    // the same name still get a fixed order.
                    if (!product.productNameBold.equals(toBeConpared.productNameBold, ignoreCase = true))
                        product.productNameBold.lowercase().compareTo(toBeConpared.productNameBold.lowercase())
                    else
                        product.productNumber.compareTo(toBeConpared.productNumber)
                }
            }

            return result
        }
    }
