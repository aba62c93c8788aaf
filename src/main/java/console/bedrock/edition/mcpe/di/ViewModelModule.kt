/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory and adds each screen's view model to a
 * Dagger map keyed by its class. A new screen needs its own @Binds @IntoMap method with a matching
 * @ViewModelKey here; two methods with the same key fail at compile time.
 */
package console.bedrock.edition.mcpe.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import console.bedrock.edition.mcpe.presentation.MainViewModel
import console.bedrock.edition.mcpe.presentation.ViewModelFactory
import console.bedrock.edition.mcpe.presentation.ViewModelKey
import console.bedrock.edition.mcpe.presentation.view.finish.FinishViewModel
import console.bedrock.edition.mcpe.presentation.view.install.InstallViewModel
import console.bedrock.edition.mcpe.presentation.view.instructions.InstructionsViewModel
import console.bedrock.edition.mcpe.presentation.view.promobanner.PromoBannerViewModel
import console.bedrock.edition.mcpe.presentation.view.screenshots.ScreenshotsViewModel
import console.bedrock.edition.mcpe.presentation.view.start.StartViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each entry maps a view-model class to its concrete binding; these bindings are unscoped
     * here, so every provider call yields a fresh instance unless the view model class declares a
     * scope.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FinishViewModel::class)
    internal abstract fun finishViewModel(viewModel: FinishViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InstallViewModel::class)
    internal abstract fun installViewModel(viewModel: InstallViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InstructionsViewModel::class)
    internal abstract fun instructionsViewModel(viewModel: InstructionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun mainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PromoBannerViewModel::class)
    internal abstract fun promoBannerViewModel(viewModel: PromoBannerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScreenshotsViewModel::class)
    internal abstract fun screenshotsViewModel(viewModel: ScreenshotsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StartViewModel::class)
    internal abstract fun startViewModel(viewModel: StartViewModel): ViewModel
}
