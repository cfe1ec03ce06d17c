/*
 * Implements HealthApiService by calling GET health on the Api.DEFAULT Retrofit instance. The call
 * is handed to safeApiCall, which turns the parsed HealthData into the ResultWrapper the interface
 * returns.
 */
package se.zenleren.network.api

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.http.GET

import se.zenleren.network.di.Api
import se.zenleren.network.di.ApiType
import se.zenleren.network.utils.ResultWrapper
import se.zenleren.network.utils.safeApiCall

class HealthApiServiceImpl
@Inject
constructor(
    @ApiType(Api.DEFAULT) retrofit: Retrofit
): HealthApiService {
    private val healthApi: HealthApi = retrofit.create(HealthApi::class.java)

    interface HealthApi {
        @GET("health")
        suspend fun getHealth(): HealthData
    }

    override suspend fun getHealth(): ResultWrapper<HealthData> = safeApiCall {
        healthApi.getHealth()
    }
}
