/*
 * Declares ProductEntity, a flat set of optional product values converted from JSON, along with
 * its nested TasteClocksEntity key and value pair.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass
import se.zenleren.common.datamodels.Image

/**
 * Every property is nullable, so a JSON object that lacks any of these keys still produces an
 * instance, and the property names serve as the JSON keys. As a plain class rather than a data
 * class, ProductEntity uses reference equality and the default toString, unlike the nested
 * TasteClocksEntity.
 */
@JsonClass(generateAdapter = true)
class ProductEntity(
        val productString1: String?,
        val productString2: String?,
        val productString3: String?,
        val productString4: String?,
        val productString5: String?,
        val productString6: String?,
        val productString7: String?,
        val productString8: String?,
        val productBoolean1: Boolean?,
        val productString9: String?,
        val productBoolean2: Boolean?,
        val productBoolean3: Boolean?,
        val productString10: String?,
        val productBoolean4: Boolean?,
        val productString11: String?,
        val productBoolean5: Boolean?,
        val productBoolean6: Boolean?,
        val productDouble1: Double?,
        val productDouble2: Double?,
        val productDouble3: Double?,
        val productString12: String?,
        val productString13: String?,
        val productString14: String?,
        val productString15: String?,
        val productString16: String?,
        val productString17: String?,
        val productString18: String?,
        val productString19: String?,
        val productString20: String?,
        val productString21: String?,
        val productString22: String?,
        val productStringList1: List<String>?,
        val productInteger1: Int?,
        val productInteger2: Int?,
        val productInteger3: Int?,
        val productInteger4: Int?,
        val productInteger5: Int?,
        val productInteger6: Int?,
        val productInteger7: Int?,
        val productInteger8: Int?,
        val productString23: String?,
        val productString24: String?,
        val productDouble4: Double?,
        val productBoolean7: Boolean?,
        val productBoolean8: Boolean?,
        val productString25: String?,
        val productString26: String?,
        val productBoolean9: Boolean?,
        val productImageList: List<Image>?,
        val productBoolean10: Boolean?,
        val productBoolean11: Boolean?,
        val productBoolean12: Boolean?,
        val productStringList2: List<String>?,
        val productString27: String?,
        val tasteClocksList: List<TasteClocksEntity>?,
        val productBoolean13: Boolean?,
        val productString28: String?
) {
    // Pairs a nullable key with a nullable Int value; data-class equals compares both.
    @JsonClass(generateAdapter = true)
    data class TasteClocksEntity(val value: Int?, val key: String?) {
        // Printed and hashed in field order, not in constructor order.
        override fun toString(): String {
            return "TasteClocksEntity(key=$key, value=$value)"
        }

        override fun hashCode(): Int {
            // The key comes first, then the value. With key = null and value = 5 the result is 0 *
            // 31 + 5 = 5, and with both null it is 0.
            return (key?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)
        }
    }
}
