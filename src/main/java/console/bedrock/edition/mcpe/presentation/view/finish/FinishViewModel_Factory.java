/*
 * Creates FinishViewModel objects for Dagger. On each get call it resolves a Router and a
 * DevUseCase from the stored providers and passes them to the constructor in that order.
 */
package console.bedrock.edition.mcpe.presentation.view.finish;

import console.bedrock.edition.mcpe.domain.DevUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class FinishViewModel_Factory implements Factory<FinishViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<DevUseCase> devUseCaseProvider;

  public FinishViewModel_Factory(Provider<Router> routerProvider,
      Provider<DevUseCase> devUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.devUseCaseProvider = devUseCaseProvider;
  }

  @Override
  public FinishViewModel get() {
    return new FinishViewModel(routerProvider.get(), devUseCaseProvider.get());
  }

  /**
   * Only wraps the two providers; neither is queried until get runs.
   */
  public static Factory<FinishViewModel> create(Provider<Router> routerProvider,
      Provider<DevUseCase> devUseCaseProvider) {
    return new FinishViewModel_Factory(routerProvider, devUseCaseProvider);
  }
}
