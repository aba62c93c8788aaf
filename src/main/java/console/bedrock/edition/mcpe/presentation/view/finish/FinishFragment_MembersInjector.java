/*
 * Fills the viewModelFactory field of a FinishFragment. injectMembers takes a
 * ViewModelProvider.Factory from the stored provider and hands it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package console.bedrock.edition.mcpe.presentation.view.finish;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishFragment_MembersInjector implements MembersInjector<FinishFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FinishFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FinishFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FinishFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FinishFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FinishFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writing the field from this class means FinishFragment cannot declare it private. The
    // fragment sees a null factory until this runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
