/*
 * Wires ChatActivity into the dispatching injector by registering a factory for a subcomponent
 * that injects it with access to ChatModule.
 */
package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.android.feature.chat.ChatActivity;
import se.zenleren.android.feature.chat.di.ChatModule;

@dagger.Module(
    subcomponents = ActivityBindingModule_ChatActivity.ChatActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ChatActivity {
  private ActivityBindingModule_ChatActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ChatActivitySubcomponent.Factory builder);

  /**
   * ActivityScope objects live as long as one subcomponent, and one is created for each injected
   * ChatActivity. Bindings from ChatModule are visible only inside this subcomponent, not to
   * sibling activities.
   */
  @ActivityScope
  @Subcomponent(
      modules = ChatModule.class
  )
  public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatActivity> {
    }
  }
}
