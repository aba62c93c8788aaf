/*
 * Builds ScreenshotsViewModel objects for Dagger from two stored providers, one for BannersUseCase
 * and one for Router. Each get() call pulls both dependencies and passes them to the view model
 * constructor in that order, and the static create method is a shortcut to this class's
 * constructor.
 */
package console.bedrock.edition.mcpe.presentation.view.screenshots;

import console.bedrock.edition.mcpe.domain.BannersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ScreenshotsViewModel_Factory implements Factory<ScreenshotsViewModel> {
  private final Provider<BannersUseCase> bannersUseCaseProvider;

  private final Provider<Router> routerProvider;

  public ScreenshotsViewModel_Factory(Provider<BannersUseCase> bannersUseCaseProvider,
      Provider<Router> routerProvider) {
    this.bannersUseCaseProvider = bannersUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ScreenshotsViewModel get() {
    // Each call makes a new view model, because nothing is cached here.
    return new ScreenshotsViewModel(bannersUseCaseProvider.get(), routerProvider.get());
  }

  public static Factory<ScreenshotsViewModel> create(
      Provider<BannersUseCase> bannersUseCaseProvider, Provider<Router> routerProvider) {
    return new ScreenshotsViewModel_Factory(bannersUseCaseProvider, routerProvider);
  }
}
