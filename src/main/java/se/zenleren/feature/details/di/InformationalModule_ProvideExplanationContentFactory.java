/*
 * Resolves the ContentType binding for an InformationalFragment by passing the fragment, fetched
 * again on each get(), to InformationalModule.provideExplanationContent. The static
 * provideExplanationContent makes the call and checks the result, so callers can use it without
 * building a factory instance.
 */
package se.zenleren.feature.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.details.informational.ContentType;
import se.zenleren.feature.details.informational.InformationalFragment;

public final class InformationalModule_ProvideExplanationContentFactory implements Factory<ContentType> {
  private final InformationalModule module;

  private final Provider<InformationalFragment> fragmentProvider;

  public InformationalModule_ProvideExplanationContentFactory(InformationalModule module,
      Provider<InformationalFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ContentType get() {
    return provideExplanationContent(module, fragmentProvider.get());
  }

  public static InformationalModule_ProvideExplanationContentFactory create(
      InformationalModule module, Provider<InformationalFragment> fragmentProvider) {
    return new InformationalModule_ProvideExplanationContentFactory(module, fragmentProvider);
  }

  public static ContentType provideExplanationContent(InformationalModule instance,
      InformationalFragment fragment) {
    // A null ContentType stops here with a NullPointerException carrying this message, so
    // consumers of the binding never receive null.
    return Preconditions.checkNotNull(instance.provideExplanationContent(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
