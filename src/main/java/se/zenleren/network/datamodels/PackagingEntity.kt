/*
 * Holds four packaging values that PackagingEntityJsonAdapter fills, all nullable so any of them
 * can be absent.
 */
package se.zenleren.network.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackagingEntity(val cO2EquivalentPerLitre: Int?, val packagingType: String?, val packagingTypeCode: String?, val cO2EquivalentPerLitreText: String?) {
    // Printed and hashed in field order, not in constructor order.
    override fun toString(): String {
        return "PackagingEntity(packagingType=$packagingType, packagingTypeCode=$packagingTypeCode, " +
                "cO2EquivalentPerLitre=$cO2EquivalentPerLitre, cO2EquivalentPerLitreText=$cO2EquivalentPerLitreText)"
    }

    /**
     * Data-class equals still compares all four properties, so equal objects keep equal hashes;
     * with only cO2EquivalentPerLitre = 2 set, the steps give 0, 0, 2, then 62.
     */
    override fun hashCode(): Int {
        var result = packagingType?.hashCode() ?: 0
        result = result * 31 + (packagingTypeCode?.hashCode() ?: 0)
        result = result * 31 + (cO2EquivalentPerLitre?.hashCode() ?: 0)
        result = result * 31 + (cO2EquivalentPerLitreText?.hashCode() ?: 0)
        return result
    }
}
