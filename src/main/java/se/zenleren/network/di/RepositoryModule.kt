/*
 * Binds the health API service and repository interfaces to their implementations, so injecting an
 * interface yields its Impl class.
 */
package se.zenleren.network.di

import dagger.Binds
import dagger.Module
import se.zenleren.network.HealthRepository
import se.zenleren.network.HealthRepositoryImpl
import se.zenleren.network.api.HealthApiService
import se.zenleren.network.api.HealthApiServiceImpl

/**
 * The abstract bindings sit in the nested Binder module, which is pulled in through includes.
 */
@Module(includes = [RepositoryModule.Binder::class])
interface RepositoryModule {

    @Module
    interface Binder {
        @Binds
        fun bindsHealthApiService(impl: HealthApiServiceImpl): HealthApiService

        @Binds
        fun bindsHealthRepository(impl: HealthRepositoryImpl): HealthRepository
    }
}
