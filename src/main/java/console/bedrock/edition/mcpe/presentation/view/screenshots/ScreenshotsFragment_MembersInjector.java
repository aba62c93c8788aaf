/*
 * Sets the viewModelFactory field of a ScreenshotsFragment from a stored Provider of
 * ViewModelProvider.Factory, as Dagger's member injection for that fragment. The provider is kept
 * from construction, and each injectMembers call asks it for a factory and passes it to the static
 * setter, which other code can also call directly.
 */
package console.bedrock.edition.mcpe.presentation.view.screenshots;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenshotsFragment_MembersInjector implements MembersInjector<ScreenshotsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ScreenshotsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScreenshotsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ScreenshotsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScreenshotsFragment instance) {
    // A new get() runs on every injection, so whether fragments share one factory is decided by
    // the provider passed in.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ScreenshotsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
