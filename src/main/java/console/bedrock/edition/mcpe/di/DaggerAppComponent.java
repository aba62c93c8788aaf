/*
 * Wires the app's objects by hand. initialize turns the three modules into providers, wrapping
 * each module-backed one in DoubleCheck so it is built on first get and then shared. One Retrofit
 * feeds the four API providers, and one Cicerone feeds both the navigator holder and the router.
 * The use cases and ZipLoader are built on top of those, and seven view-model factories go into a
 * map keyed by class, which a single ViewModelFactory receives. Every inject method hands that
 * same factory to its activity or fragment, and Builder needs only an AppModule.
 */
package console.bedrock.edition.mcpe.di;

import android.arch.lifecycle.ViewModel;

import console.bedrock.edition.mcpe.data.api.AdMobAPI;
import console.bedrock.edition.mcpe.data.api.BannerAPI;
import console.bedrock.edition.mcpe.data.api.DevAPI;
import console.bedrock.edition.mcpe.data.api.InstallAPI;
import console.bedrock.edition.mcpe.data.repository.BannerRepository;
import console.bedrock.edition.mcpe.domain.AdUseCase;
import console.bedrock.edition.mcpe.domain.AdUseCase_Factory;
import console.bedrock.edition.mcpe.domain.BannersUseCase;
import console.bedrock.edition.mcpe.domain.BannersUseCase_Factory;
import console.bedrock.edition.mcpe.domain.DevUseCase;
import console.bedrock.edition.mcpe.domain.DevUseCase_Factory;
import console.bedrock.edition.mcpe.domain.ZipLoader;
import console.bedrock.edition.mcpe.domain.ZipLoader_Factory;
import console.bedrock.edition.mcpe.presentation.MainActivity;
import console.bedrock.edition.mcpe.presentation.MainViewModel;
import console.bedrock.edition.mcpe.presentation.MainViewModel_Factory;
import console.bedrock.edition.mcpe.presentation.ViewModelFactory;
import console.bedrock.edition.mcpe.presentation.view.finish.FinishFragment;
import console.bedrock.edition.mcpe.presentation.view.finish.FinishFragment_MembersInjector;
import console.bedrock.edition.mcpe.presentation.view.finish.FinishViewModel;
import console.bedrock.edition.mcpe.presentation.view.finish.FinishViewModel_Factory;
import console.bedrock.edition.mcpe.presentation.view.install.InstallFragment;
import console.bedrock.edition.mcpe.presentation.view.install.InstallFragment_MembersInjector;
import console.bedrock.edition.mcpe.presentation.view.install.InstallViewModel;
import console.bedrock.edition.mcpe.presentation.view.install.InstallViewModel_Factory;
import console.bedrock.edition.mcpe.presentation.view.instructions.InstructionsFragment;
import console.bedrock.edition.mcpe.presentation.view.instructions.InstructionsFragment_MembersInjector;
import console.bedrock.edition.mcpe.presentation.view.instructions.InstructionsViewModel;
import console.bedrock.edition.mcpe.presentation.view.instructions.InstructionsViewModel_Factory;
import console.bedrock.edition.mcpe.presentation.view.promobanner.PromoBannerFragment;
import console.bedrock.edition.mcpe.presentation.view.promobanner.PromoBannerFragment_MembersInjector;
import console.bedrock.edition.mcpe.presentation.view.promobanner.PromoBannerViewModel;
import console.bedrock.edition.mcpe.presentation.view.promobanner.PromoBannerViewModel_Factory;
import console.bedrock.edition.mcpe.presentation.view.screenshots.ScreenshotsFragment;
import console.bedrock.edition.mcpe.presentation.view.screenshots.ScreenshotsFragment_MembersInjector;
import console.bedrock.edition.mcpe.presentation.view.screenshots.ScreenshotsViewModel;
import console.bedrock.edition.mcpe.presentation.view.screenshots.ScreenshotsViewModel_Factory;
import console.bedrock.edition.mcpe.presentation.view.start.StartFragment;
import console.bedrock.edition.mcpe.presentation.view.start.StartFragment_MembersInjector;
import console.bedrock.edition.mcpe.presentation.view.start.StartViewModel;
import console.bedrock.edition.mcpe.presentation.view.start.StartViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * AppComponent as Dagger's processor would write it; the processor does not run in this build.
 * Each @Singleton binding is made once, on first use, and every view model comes from its
 * checked-in factory.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Holds the files directory from AppModule. The ZipLoader provider passes it on, and ZipLoader
  // saves the downloaded zip inside it.
  private Provider<File> provideFilesDirProvider;

  // A single Retrofit for the whole component, so all four API interfaces share its base URL.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AdMobAPI> provideAdMobAPIProvider;

  private Provider<BannerAPI> provideBannerAPIProvider;

  private Provider<InstallAPI> provideInstallAPIProvider;

  private Provider<DevAPI> provideDevAPIProvider;

  // Both the navigator holder and the router are taken from this one cached Cicerone. Commands a
  // view model sends through the router therefore reach the navigator set on that holder.
  private Provider<Cicerone<Router>> provideCiceroneProvider;

  private Provider<NavigatorHolder> provideNavigationHolderProvider;

  private Provider<Router> provideRouterProvider;

  // Every inject method passes on the one factory cached here.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Private, so the only way in is Builder.build, which supplies all three modules.
  private DaggerAppComponent(AppModule appModule, NetworkModule networkModule,
      NavigationModule navigationModule) {
    initialize(appModule, networkModule, navigationModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. The lambdas read the provider fields only when get is called, but the
  // *_Factory.create calls below take those fields as values at once. A field used there must
  // therefore already be assigned, or a null provider is handed in.
  private void initialize(final AppModule appModule, final NetworkModule networkModule,
      final NavigationModule navigationModule) {
    // The first get calls the module method and every later get returns that same object.
    // DoubleCheck locks, so two threads asking at once still build it only once.
    this.provideFilesDirProvider = DoubleCheck.provider(appModule::provideFilesDir);
    this.provideRetrofitProvider = DoubleCheck.provider(networkModule::provideRetrofit);
    // Reading provideRetrofitProvider inside the lambda means that the first API anyone requests
    // also builds Retrofit, if nothing has yet.
    this.provideAdMobAPIProvider =
        DoubleCheck.provider(() -> networkModule.provideAdMobAPI(provideRetrofitProvider.get()));
    this.provideBannerAPIProvider =
        DoubleCheck.provider(() -> networkModule.provideBannerAPI(provideRetrofitProvider.get()));
    this.provideInstallAPIProvider =
        DoubleCheck.provider(() -> networkModule.provideInstallAPI(provideRetrofitProvider.get()));
    this.provideDevAPIProvider =
        DoubleCheck.provider(() -> networkModule.provideDevAPI(provideRetrofitProvider.get()));
    this.provideCiceroneProvider = DoubleCheck.provider(navigationModule::provideCicerone);
    // Holder and router both call get on the same cached Cicerone, so they belong together.
    this.provideNavigationHolderProvider = DoubleCheck.provider(
        () -> navigationModule.provideNavigationHolder(provideCiceroneProvider.get()));
    this.provideRouterProvider = DoubleCheck.provider(
        () -> navigationModule.provideRouter(provideCiceroneProvider.get()));

    // This provider is not wrapped in DoubleCheck. Each get of the repository lambda builds a
    // fresh BannerRepository around the one shared BannerAPI.
    Provider<BannersUseCase> bannersUseCaseProvider =
        BannersUseCase_Factory.create(() -> new BannerRepository(provideBannerAPIProvider.get()));
    // The provider field is passed as a value here, so it must have been assigned above. The same
    // holds for the DevUseCase and ZipLoader lines.
    Provider<AdUseCase> adUseCaseProvider = AdUseCase_Factory.create(provideAdMobAPIProvider);
    Provider<DevUseCase> devUseCaseProvider = DevUseCase_Factory.create(provideDevAPIProvider);
    Provider<ZipLoader> zipLoaderProvider =
        ZipLoader_Factory.create(provideInstallAPIProvider, provideFilesDirProvider);

    // The 7 matches the seven put calls that follow. The raw Provider casts let each typed factory
    // stand as a Provider<ViewModel>. The map holds providers, so a view model is made only when
    // ViewModelFactory calls get on its entry.
    Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7)
            .put(FinishViewModel.class,
                (Provider) FinishViewModel_Factory.create(provideRouterProvider, devUseCaseProvider))
            .put(InstallViewModel.class,
                (Provider) InstallViewModel_Factory.create(provideRouterProvider, zipLoaderProvider))
            .put(InstructionsViewModel.class,
                (Provider) InstructionsViewModel_Factory.create(provideRouterProvider))
            .put(MainViewModel.class,
                (Provider) MainViewModel_Factory.create(provideRouterProvider,
                    provideNavigationHolderProvider, adUseCaseProvider, bannersUseCaseProvider))
            .put(PromoBannerViewModel.class, (Provider) PromoBannerViewModel_Factory.create())
            .put(ScreenshotsViewModel.class,
                (Provider) ScreenshotsViewModel_Factory.create(bannersUseCaseProvider,
                    provideRouterProvider))
            .put(StartViewModel.class,
                (Provider) StartViewModel_Factory.create(bannersUseCaseProvider,
                    provideRouterProvider))
            .build();
    // Only the factory is cached. Each view model still comes from its own provider's get, so
    // nothing here keeps view-model instances.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(() -> new ViewModelFactory(mapOfViewModelProvider.get()));
  }

  // MainActivity gets the factory through its setter, while the fragments below get it through
  // their members injectors. All of them receive the same cached instance.
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivity.setViewModelFactory(viewModelFactoryProvider.get());
  }

  @Override
  public void inject(FinishFragment finishFragment) {
    FinishFragment_MembersInjector.injectViewModelFactory(finishFragment, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(InstallFragment installFragment) {
    InstallFragment_MembersInjector.injectViewModelFactory(installFragment, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(InstructionsFragment instructionsFragment) {
    InstructionsFragment_MembersInjector.injectViewModelFactory(instructionsFragment, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(PromoBannerFragment promoBannerFragment) {
    PromoBannerFragment_MembersInjector.injectViewModelFactory(promoBannerFragment, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(ScreenshotsFragment screenshotsFragment) {
    ScreenshotsFragment_MembersInjector.injectViewModelFactory(screenshotsFragment, viewModelFactoryProvider.get());
  }

  @Override
  public void inject(StartFragment startFragment) {
    StartFragment_MembersInjector.injectViewModelFactory(startFragment, viewModelFactoryProvider.get());
  }

  // Only AppModule can be supplied from outside, because it needs the Application that App passes
  // in.
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails here, at the call, rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Fails if appModule was never set, before any provider is made.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The network and navigation modules come from their no-argument constructors on every
      // build, so callers cannot swap them.
      return new DaggerAppComponent(appModule, new NetworkModule(), new NavigationModule());
    }
  }
}
