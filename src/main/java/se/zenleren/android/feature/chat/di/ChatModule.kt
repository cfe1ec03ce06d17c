/*
 * Binds ChatViewModel into Dagger's map of ViewModel classes under its ViewModelKey, and has
 * Dagger generate an Android injector subcomponent for ChatFragment.
 */
package se.zenleren.android.feature.chat.di

import androidx.lifecycle.ViewModel
import com.melsanor.apputils.common.dagger.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import se.zenleren.android.feature.chat.ChatFragment
import se.zenleren.android.feature.chat.ChatViewModel
import se.zenleren.common.di.ViewModelKey
import se.zenleren.common.di.ViewModelModule

@Module
abstract class ChatModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    abstract fun bindChatModel(viewModel: ChatViewModel): ViewModel

    /**
     * Each ChatFragment gets its own FragmentScope subcomponent, which also installs
     * ViewModelModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun chatFragment(): ChatFragment

}
