/*
 * Dagger module that registers the taste profile view models and creates injectors for its two
 * fragments. Each view model is bound into a multibound map keyed by its class, so a factory from
 * ViewModelModule can look it up by type. The fragment injectors use fragment scope, so scoped
 * objects live as long as one fragment.
 */
package se.zenleren.labs.taste.profile.di

import androidx.lifecycle.ViewModel

import com.melsanor.apputils.common.dagger.FragmentScope

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import se.zenleren.common.di.ViewModelKey
import se.zenleren.common.di.ViewModelModule
import se.zenleren.labs.taste.profile.TasteProfileFragment
import se.zenleren.labs.taste.profile.TasteProfileQuestionFragment
import se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel
import se.zenleren.labs.taste.profile.TasteProfileViewModel

@Module
abstract class TasteProfileModule {

    @Binds
    @IntoMap
    @ViewModelKey(TasteProfileQuestionsViewModel::class)
    abstract fun bindQuestionsViewModel(viewModel: TasteProfileQuestionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TasteProfileViewModel::class)
    abstract fun bindViewModel(viewModel: TasteProfileViewModel): ViewModel

    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun tasteProfileFragment(): TasteProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun tasteProfileQuestionFragment(): TasteProfileQuestionFragment
}
