/*
 * Sets the viewModelFactory field of an InstallFragment. injectMembers asks the stored provider
 * for a ViewModelProvider.Factory on each call and delegates the assignment to the static
 * injectViewModelFactory.
 */
package console.bedrock.edition.mcpe.presentation.view.install;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallFragment_MembersInjector implements MembersInjector<InstallFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InstallFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InstallFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InstallFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstallFragment instance) {
    // The provider is queried per injection, so two fragments may get different factories if the
    // provider is unscoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InstallFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment requires the field to be visible within this package. It overwrites any
    // value already there.
    instance.viewModelFactory = viewModelFactory;
  }
}
