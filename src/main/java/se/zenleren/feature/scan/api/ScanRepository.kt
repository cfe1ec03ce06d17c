package se.zenleren.feature.scan.api

import javax.inject.Inject
import javax.inject.Singleton
import se.zenleren.network.datamodels.ProductWithGtinEntity

/**
 * Example: an 8-digit code gets six leading zeros to make 14 characters; a code of 14 or more
 * characters is passed through unchanged.
 */
@Singleton
class ScanRepository @Inject constructor(private val scanApiService: ScanApiService) {

    // The API expects the GTIN left-padded with zeros to 14 digits
    suspend fun getProductWithGtin(gtin: String): ProductWithGtinEntity =
        scanApiService.getProductWithGtin(gtin.padStart(gtin.length + 14 - gtin.length, '0'))
}
