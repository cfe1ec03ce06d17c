/*
 * Models a site shown to the user, either a store or an agent, as a sealed class whose two data
 * subclasses share the header fields. Each isSame method checks one slice of fields, so a caller
 * can compare two sites part by part: header, general data, schedule, product and footer. Every
 * check returns false for a null other or for a store compared with an agent. Only two stores can
 * ever pass the product check.
 */
package se.zenleren.feature.stores

import com.google.android.gms.maps.model.LatLng
import se.zenleren.common.datamodels.Agent
import se.zenleren.common.datamodels.ProductDetails
import se.zenleren.common.datamodels.StockBalance
import se.zenleren.common.datamodels.Store

/**
 * Each subclass overrides every shared property and passes the same values to this constructor, so
 * base and subclass views match.
 */
sealed class SiteDetails(
    open val location: LatLng,
    open val distance: Float?,
    open val name: String,
    open val address: String,
    open val phoneNumber: String?,
    open val isOpenToday: Boolean,
    open val isSaved: Boolean,
    open val showSelect: Boolean,
) {
    fun isSameHeaderData(other: SiteDetails?): Boolean {
        // Location, phone and saved state are ignored here; distance is a nullable Float, so two
        // null distances count as equal.
        return other != null
                && this::class == other::class
                && this.name == other.name
                && this.address == other.address
                && this.isOpenToday == other.isOpenToday
                && this.distance == other.distance
    }

    /**
     * For agents isSaved and showSelect are always false, so two agents compare by name alone.
     * Stores also compare by id and by whether product details are shown (the header's divider).
     */
    fun isSameData(other: SiteDetails?): Boolean {
        // The class check above means the last clause only adds rules when both are stores; for
        // two agents it is always true.
        return other != null
                && this::class == other::class
                && this.name == other.name
                && this.isSaved == other.isSaved
                && this.showSelect == other.showSelect
                && (this !is StoreDetails || other !is StoreDetails ||
                    this.siteId == other.siteId && (this.productDetails == null) == (other.productDetails == null))
    }

    fun isSameScheduleData(other: SiteDetails?): Boolean {
        return other != null && when {
            this is StoreDetails && other is StoreDetails -> this.openingHours == other.openingHours
            // Both lists must be equal element by element, so a reordered schedule counts as
            // changed.
            this is AgentDetails && other is AgentDetails -> this.deliverySchedule == other.deliverySchedule && this.pickupHours == other.pickupHours
            else -> false
        }
    }

    fun isSameProductData(other: SiteDetails?): Boolean {
        return other != null && when {
            // Product details are compared by productId only, and two null details match; two
            // agents always return false here.
            this is StoreDetails && other is StoreDetails -> this.stockBalance == other.stockBalance && this.productDetails?.productId == other.productDetails?.productId
            else -> false
        }
    }

    fun isSameFooterData(other: SiteDetails?): Boolean {
        // Only the phone number decides the footer, so an address change alone leaves it equal.
        return other != null
                && this::class == other::class
                && this.phoneNumber == other.phoneNumber
    }

    data class StoreDetails(
        val siteId: String,
        override val location: LatLng,
        override val distance: Float?,
        override val name: String,
        override val address: String,
        override val phoneNumber: String?,
        override val isOpenToday: Boolean,
        override val isSaved: Boolean,
        override val showSelect: Boolean,
        val stockBalance: StockBalance?,
        val productDetails: ProductDetails?,
        val openingHours: List<Store.OpeningHour>
    ) : SiteDetails(location, distance, name, address, phoneNumber, isOpenToday, isSaved, showSelect)

    // Agents are never saved or selectable.
    data class AgentDetails(
        val agentId: String,
        override val location: LatLng,
        override val distance: Float?,
        override val name: String,
        override val address: String,
        override val phoneNumber: String?,
        override val isOpenToday: Boolean,
        val pickupHours: List<Agent.PickupHours>,
        val deliverySchedule: List<Agent.DeliverySchedule>
    ) : SiteDetails(location, distance, name, address, phoneNumber, isOpenToday, false, false)
}
