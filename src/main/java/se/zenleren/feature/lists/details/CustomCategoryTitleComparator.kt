/*
 * Orders list products by customCategoryTitle using compareValues, which places a null title
 * before any non-null one.
 */
package se.zenleren.feature.lists.details

import se.zenleren.common.datamodels.ProductList

class CustomCategoryTitleComparator : Comparator<ProductList.Product> {
        override fun compare(o1: ProductList.Product, o2: ProductList.Product): Int {
            return compareValues(o1.customCategoryTitle, o2.customCategoryTitle)
        }
    }
