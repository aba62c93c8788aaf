/*
 * Builds StartViewModel objects for Dagger from stored providers of BannersUseCase and Router.
 * get() asks each provider for its value and passes the two to the StartViewModel constructor in
 * that order, and create wraps the constructor.
 */
package console.bedrock.edition.mcpe.presentation.view.start;

import console.bedrock.edition.mcpe.domain.BannersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<BannersUseCase> bannersUseCaseProvider;

  private final Provider<Router> routerProvider;

  public StartViewModel_Factory(Provider<BannersUseCase> bannersUseCaseProvider,
      Provider<Router> routerProvider) {
    this.bannersUseCaseProvider = bannersUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public StartViewModel get() {
    // Both providers are read again on each call, and each call returns a new view model.
    return new StartViewModel(bannersUseCaseProvider.get(), routerProvider.get());
  }

  public static Factory<StartViewModel> create(Provider<BannersUseCase> bannersUseCaseProvider,
      Provider<Router> routerProvider) {
    return new StartViewModel_Factory(bannersUseCaseProvider, routerProvider);
  }
}
