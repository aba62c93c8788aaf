/*
 * Supplies MainViewModel instances to Dagger. It holds four providers: a cicerone Router, a
 * NavigatorHolder, an AdUseCase and a BannersUseCase. It resolves all four each time get is
 * called. The static create method only wraps the providers and resolves nothing, so the
 * dependencies are not built until a view model is actually requested.
 */
package console.bedrock.edition.mcpe.presentation;

import console.bedrock.edition.mcpe.domain.AdUseCase;
import console.bedrock.edition.mcpe.domain.BannersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AdUseCase> adUseCaseProvider;

  private final Provider<BannersUseCase> bannersUseCaseProvider;

  public MainViewModel_Factory(Provider<Router> routerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<AdUseCase> adUseCaseProvider,
      Provider<BannersUseCase> bannersUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.adUseCaseProvider = adUseCaseProvider;
    this.bannersUseCaseProvider = bannersUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // The four values are passed by position, so their order here must match the MainViewModel
    // constructor: router, navigator holder, ad use case, banners use case.
    return new MainViewModel(routerProvider.get(), navigatorHolderProvider.get(), adUseCaseProvider.get(), bannersUseCaseProvider.get());
  }

  public static Factory<MainViewModel> create(Provider<Router> routerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<AdUseCase> adUseCaseProvider,
      Provider<BannersUseCase> bannersUseCaseProvider) {
    return new MainViewModel_Factory(routerProvider, navigatorHolderProvider, adUseCaseProvider, bannersUseCaseProvider);
  }
}
