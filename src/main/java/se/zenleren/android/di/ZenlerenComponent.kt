/*
 * Defines the root singleton Dagger component, which injects ZenlerenApplication and is the parent
 * of every activity and fragment injector declared in the two binding modules.
 */
package se.zenleren.android.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

import se.zenleren.android.ZenlerenApplication
import se.zenleren.android.feature.support.SupportModule
import se.zenleren.common.di.CommonModule
import se.zenleren.common.di.ViewModelModule
import se.zenleren.feature.search.di.SearchModule
import se.zenleren.network.di.NetworkModule
import se.zenleren.network.di.RepositoryModule

@Singleton
@Component(
    modules = [
        CommonModule::class,
        ZenlerenModule::class,

        ViewModelModule::class,
        ActivityBindingModule::class,
        FragmentBindingModule::class,

        AndroidInjectionModule::class,

        NetworkModule::class,
        RepositoryModule::class,
        SupportModule::class,
        SearchModule::class
    ]
)
interface ZenlerenComponent : AndroidInjector<ZenlerenApplication> {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: ZenlerenApplication
        ): ZenlerenComponent
    }
}
