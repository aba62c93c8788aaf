/*
 * Builds PromoBannerViewModel objects, which take no dependencies, so one shared factory serves
 * every caller while get still returns a new view model.
 */
package console.bedrock.edition.mcpe.presentation.view.promobanner;

import dagger.internal.Factory;

public final class PromoBannerViewModel_Factory implements Factory<PromoBannerViewModel> {
  private static final PromoBannerViewModel_Factory INSTANCE = new PromoBannerViewModel_Factory();

  @Override
  public PromoBannerViewModel get() {
    return new PromoBannerViewModel();
  }

  public static Factory<PromoBannerViewModel> create() {
    return INSTANCE;
  }
}
