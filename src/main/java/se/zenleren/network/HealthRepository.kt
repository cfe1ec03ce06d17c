/*
 * Contract for fetching the backend health status wrapped in ResultWrapper.
 */
package se.zenleren.network

import se.zenleren.network.api.HealthData
import se.zenleren.network.utils.ResultWrapper

interface HealthRepository {

    suspend fun getHealthStatus(): ResultWrapper<HealthData>
}
