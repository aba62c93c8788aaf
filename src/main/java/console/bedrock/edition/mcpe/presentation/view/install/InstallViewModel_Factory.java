/*
 * Creates InstallViewModel objects for Dagger from a Router provider and a ZipLoader provider,
 * querying both on every get call.
 */
package console.bedrock.edition.mcpe.presentation.view.install;

import console.bedrock.edition.mcpe.domain.ZipLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class InstallViewModel_Factory implements Factory<InstallViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<ZipLoader> loaderProvider;

  public InstallViewModel_Factory(Provider<Router> routerProvider,
      Provider<ZipLoader> loaderProvider) {
    this.routerProvider = routerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public InstallViewModel get() {
    // Each view model receives whatever ZipLoader the provider returns at that moment, which is
    // new or shared depending on how that provider was bound.
    return new InstallViewModel(routerProvider.get(), loaderProvider.get());
  }

  public static Factory<InstallViewModel> create(Provider<Router> routerProvider,
      Provider<ZipLoader> loaderProvider) {
    return new InstallViewModel_Factory(routerProvider, loaderProvider);
  }
}
