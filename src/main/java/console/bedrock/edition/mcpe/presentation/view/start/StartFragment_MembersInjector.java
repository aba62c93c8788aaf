/*
 * Sets the viewModelFactory field of a StartFragment from a Provider of ViewModelProvider.Factory
 * held since construction. Each injectMembers call fetches a factory from that provider and
 * assigns it through the static injectViewModelFactory method, which can also be called directly
 * with a ready factory.
 */
package console.bedrock.edition.mcpe.presentation.view.start;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartFragment_MembersInjector implements MembersInjector<StartFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StartFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StartFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StartFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StartFragment instance) {
    // The provider is queried on every call, so any sharing of the factory comes from how that
    // provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StartFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
