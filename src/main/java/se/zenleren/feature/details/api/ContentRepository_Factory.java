/*
 * Builds a ContentRepository from the Context its provider yields. get asks the provider and
 * constructs a new repository on each call, and newInstance does the construction from a Context
 * directly.
 */
package se.zenleren.feature.details.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRepository_Factory implements Factory<ContentRepository> {
  private final Provider<Context> contextProvider;

  public ContentRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ContentRepository_Factory create(Provider<Context> contextProvider) {
    return new ContentRepository_Factory(contextProvider);
  }

  public static ContentRepository newInstance(Context context) {
    return new ContentRepository(context);
  }
}
