/*
 * Declares a Dagger subcomponent that injects ChatFragment, lives in FragmentScope and installs
 * ViewModelModule. Its factory is bound into a multibound map keyed by ChatFragment's class, so a
 * dispatching Android injector can find it when asked to inject that fragment.
 */
package se.zenleren.android.feature.chat.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.android.feature.chat.ChatFragment;
import se.zenleren.common.di.ViewModelModule;

@Module(subcomponents = ChatModule_ChatFragment.ChatFragmentSubcomponent.class)
public abstract class ChatModule_ChatFragment {

    /**
     * The private constructor keeps the class from being instantiated, since it only carries
     * annotations and abstract bindings.
     */
    private ChatModule_ChatFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            ViewModelModule.class
    })
    public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ChatFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatFragmentSubcomponent.Factory factory);
}
