/*
 * Injects an InstructionsFragment's viewModelFactory field. injectMembers pulls a
 * ViewModelProvider.Factory from the stored provider and passes it to the static
 * injectViewModelFactory, which assigns the field on the given instance.
 */
package console.bedrock.edition.mcpe.presentation.view.instructions;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionsFragment_MembersInjector implements MembersInjector<InstructionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InstructionsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InstructionsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InstructionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstructionsFragment instance) {
    // One provider lookup per fragment, so the fragment gets the factory the provider hands out at
    // injection time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InstructionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is set directly, so it must not be private. Until this runs, the fragment has no
    // factory to build its view model with.
    instance.viewModelFactory = viewModelFactory;
  }
}
