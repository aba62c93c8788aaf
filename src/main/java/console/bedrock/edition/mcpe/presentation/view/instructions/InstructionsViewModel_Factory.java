/*
 * Creates InstructionsViewModel objects for Dagger; each get call resolves a Router from the
 * stored provider and passes it to a new view model.
 */
package console.bedrock.edition.mcpe.presentation.view.instructions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class InstructionsViewModel_Factory implements Factory<InstructionsViewModel> {
  private final Provider<Router> routerProvider;

  public InstructionsViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public InstructionsViewModel get() {
    // A new view model is built per call; only the Router may be shared.
    return new InstructionsViewModel(routerProvider.get());
  }

  public static Factory<InstructionsViewModel> create(Provider<Router> routerProvider) {
    return new InstructionsViewModel_Factory(routerProvider);
  }
}
