/*
 * Builds InformationalViewModelImpl objects for Dagger. get() pulls a content repository and a
 * ContentType from the stored providers and passes them to newInstance, which calls the
 * constructor. create() wraps the two providers in a factory, and newInstance can also be called
 * directly with ready values, which skips the providers.
 */
package se.zenleren.feature.details.informational;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.feature.details.api.ContentRepository;

public final class InformationalViewModelImpl_Factory implements Factory<InformationalViewModelImpl> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ContentType> contentTypeProvider;

  public InformationalViewModelImpl_Factory(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentType> contentTypeProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contentTypeProvider = contentTypeProvider;
  }

  @Override
  public InformationalViewModelImpl get() {
    // Providers are read in constructor order, repository first and content type second, and each
    // get() call constructs a new view model.
    return newInstance(contentRepositoryProvider.get(), contentTypeProvider.get());
  }

  public static InformationalViewModelImpl_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentType> contentTypeProvider) {
    return new InformationalViewModelImpl_Factory(contentRepositoryProvider, contentTypeProvider);
  }

  public static InformationalViewModelImpl newInstance(ContentRepository contentRepository,
      ContentType contentType) {
    return new InformationalViewModelImpl(contentRepository, contentType);
  }
}
