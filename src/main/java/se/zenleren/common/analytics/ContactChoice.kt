/*
 * Analytics contact options with fixed values; the store phone one also holds a store name.
 */
package se.zenleren.common.analytics

sealed class ContactChoice(val value: String) {
    object Chat : ContactChoice("chat")
    object Mail : ContactChoice("mail")
    object Phone : ContactChoice("phone")
    data class PhoneStore(val storeName: String) : ContactChoice("store_phone")
}
