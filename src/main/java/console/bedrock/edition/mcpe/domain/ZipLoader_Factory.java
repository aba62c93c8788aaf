/*
 * Builds ZipLoader objects for Dagger from two stored providers, one for InstallAPI and one for a
 * File.
 */
package console.bedrock.edition.mcpe.domain;

import console.bedrock.edition.mcpe.data.api.InstallAPI;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class ZipLoader_Factory implements Factory<ZipLoader> {
  private final Provider<InstallAPI> installAPIProvider;

  private final Provider<File> filesDirProvider;

  public ZipLoader_Factory(Provider<InstallAPI> installAPIProvider,
      Provider<File> filesDirProvider) {
    this.installAPIProvider = installAPIProvider;
    this.filesDirProvider = filesDirProvider;
  }

  @Override
  public ZipLoader get() {
    // Both providers are queried on every call, and the values are passed by position, so the
    // InstallAPI must come first and the File second, as the ZipLoader constructor takes them.
    return new ZipLoader(installAPIProvider.get(), filesDirProvider.get());
  }

  public static Factory<ZipLoader> create(Provider<InstallAPI> installAPIProvider,
      Provider<File> filesDirProvider) {
    return new ZipLoader_Factory(installAPIProvider, filesDirProvider);
  }
}
