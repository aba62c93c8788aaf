/*
 * Builds BannersUseCase objects for Dagger by asking the stored BannerRepository provider for a
 * repository on each get call.
 */
package console.bedrock.edition.mcpe.domain;

import console.bedrock.edition.mcpe.data.repository.BannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersUseCase_Factory implements Factory<BannersUseCase> {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  public BannersUseCase_Factory(Provider<BannerRepository> bannerRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public BannersUseCase get() {
    // Every call makes a new BannersUseCase; whether the repository is shared between them depends
    // only on the provider that was passed in.
    return new BannersUseCase(bannerRepositoryProvider.get());
  }

  public static Factory<BannersUseCase> create(Provider<BannerRepository> bannerRepositoryProvider) {
    return new BannersUseCase_Factory(bannerRepositoryProvider);
  }
}
