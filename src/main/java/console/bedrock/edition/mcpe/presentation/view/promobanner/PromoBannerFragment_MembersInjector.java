/*
 * Injects a PromoBannerFragment's viewModelFactory field. injectMembers fetches a
 * ViewModelProvider.Factory from the stored provider, and the static injectViewModelFactory
 * performs the assignment on the given instance.
 */
package console.bedrock.edition.mcpe.presentation.view.promobanner;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoBannerFragment_MembersInjector implements MembersInjector<PromoBannerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromoBannerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromoBannerFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromoBannerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromoBannerFragment instance) {
    // The provider is asked once per injection, not once per injector, so repeated injections may
    // yield different factories.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PromoBannerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment: the field must be package-visible. Any earlier value is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
