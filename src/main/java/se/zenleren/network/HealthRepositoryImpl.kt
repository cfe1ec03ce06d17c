/*
 * Injectable HealthRepository that returns the health API service's result as is, without mapping
 * or caching.
 */
package se.zenleren.network

import javax.inject.Inject

import se.zenleren.network.api.HealthApiService
import se.zenleren.network.api.HealthData
import se.zenleren.network.utils.ResultWrapper

class HealthRepositoryImpl @Inject constructor(
    private val healthApiService: HealthApiService
) : HealthRepository {

    override suspend fun getHealthStatus(): ResultWrapper<HealthData> = healthApiService.getHealth()
}
