/*
 * Builds the search feature's Dagger graph, pulling in the fragment bindings and adding a Moshi
 * instance that knows the search entity adapters.
 */
package se.zenleren.feature.search.di

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import se.zenleren.feature.search.api.datamodels.KotshiLayoutEntityJsonAdapter
import se.zenleren.feature.search.api.datamodels.KotshiStyleEntityJsonAdapter
import se.zenleren.feature.search.api.datamodels.LayoutEntity
import se.zenleren.feature.search.api.datamodels.StyleEntity

@Module(
    includes = [
        SearchFragmentModule::class
    ]
)
class SearchModule {
    /**
     * newBuilder keeps the adapters of the injected Moshi and adds the two Kotshi ones, and the
     * qualifier stops this result from replacing the unqualified Moshi it is built from.
     */
    @Provides
    @SearchMoshi
    fun provideSearchMoshi(moshi: Moshi): Moshi = moshi.newBuilder()
        .add(StyleEntity::class.java, KotshiStyleEntityJsonAdapter())
        .add(LayoutEntity::class.java, KotshiLayoutEntityJsonAdapter())
        .build()
}
