/*
 * Registers ScanProductViewModel in Dagger's multibound ViewModel map under its class key, so a
 * factory reading that map can create it.
 */
package se.zenleren.feature.scan.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import se.zenleren.common.di.ViewModelKey
import se.zenleren.feature.scan.ScanProductViewModel

@Module
abstract class ScanProductModule {

    @Binds
    @IntoMap
    @ViewModelKey(ScanProductViewModel::class)
    abstract fun bindScanProductViewModel(viewModel: ScanProductViewModel): ViewModel

}
