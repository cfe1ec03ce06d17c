package se.zenleren.common.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a ZenlerenViewModelFactory from the creators map. Nothing is cached: every get()
 * makes a new factory around whatever map the provider returns at that moment.
 */
public final class ZenlerenViewModelFactory_Factory implements Factory<ZenlerenViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ZenlerenViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ZenlerenViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ZenlerenViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ZenlerenViewModelFactory_Factory(creatorsProvider);
  }

  public static ZenlerenViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ZenlerenViewModelFactory(creators);
  }
}
