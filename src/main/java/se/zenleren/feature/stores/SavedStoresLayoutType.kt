/*
 * Lists the layouts a saved-stores title row can carry, including NONE.
 */
package se.zenleren.feature.stores

enum class SavedStoresLayoutType {
    HORIZONTAL, VERTICAL, NONE
}
