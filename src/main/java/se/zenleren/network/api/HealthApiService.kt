/*
 * Contract for reading server health, wrapped in a ResultWrapper.
 */
package se.zenleren.network.api

import se.zenleren.network.utils.ResultWrapper

interface HealthApiService {
    suspend fun getHealth(): ResultWrapper<HealthData>
}
