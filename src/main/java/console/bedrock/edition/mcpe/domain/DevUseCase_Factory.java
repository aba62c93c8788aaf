/*
 * Builds DevUseCase objects for Dagger: it keeps a Provider of DevAPI and, on each get call, takes
 * an API from it and passes it to a new DevUseCase.
 */
package console.bedrock.edition.mcpe.domain;

import console.bedrock.edition.mcpe.data.api.DevAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevUseCase_Factory implements Factory<DevUseCase> {
  private final Provider<DevAPI> apiProvider;

  public DevUseCase_Factory(Provider<DevAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DevUseCase get() {
    return new DevUseCase(apiProvider.get());
  }

  public static Factory<DevUseCase> create(Provider<DevAPI> apiProvider) {
    return new DevUseCase_Factory(apiProvider);
  }
}
