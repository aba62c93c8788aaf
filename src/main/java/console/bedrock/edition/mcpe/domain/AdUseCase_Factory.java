/*
 * Builds AdUseCase objects for Dagger: it keeps a Provider of AdMobAPI and, on each get call,
 * takes an API from it and passes it to a new AdUseCase.
 */
package console.bedrock.edition.mcpe.domain;

import console.bedrock.edition.mcpe.data.api.AdMobAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdUseCase_Factory implements Factory<AdUseCase> {
  private final Provider<AdMobAPI> apiProvider;

  public AdUseCase_Factory(Provider<AdMobAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AdUseCase get() {
    return new AdUseCase(apiProvider.get());
  }

  public static Factory<AdUseCase> create(Provider<AdMobAPI> apiProvider) {
    return new AdUseCase_Factory(apiProvider);
  }
}
