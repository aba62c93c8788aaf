/*
 * Builds the app-wide Dagger graph from the four modules and fills the @Inject fields of the main
 * activity and each screen fragment. Its @Singleton scope lets the modules' @Singleton providers
 * keep one instance per component.
 */
package console.bedrock.edition.mcpe.di

import console.bedrock.edition.mcpe.presentation.MainActivity
import console.bedrock.edition.mcpe.presentation.view.finish.FinishFragment
import console.bedrock.edition.mcpe.presentation.view.install.InstallFragment
import console.bedrock.edition.mcpe.presentation.view.instructions.InstructionsFragment
import console.bedrock.edition.mcpe.presentation.view.promobanner.PromoBannerFragment
import console.bedrock.edition.mcpe.presentation.view.screenshots.ScreenshotsFragment
import console.bedrock.edition.mcpe.presentation.view.start.StartFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, NetworkModule::class, NavigationModule::class, ViewModelModule::class])
interface AppComponent {
    /**
     * Each inject call performs member injection, so a screen must call it before reading injected
     * fields, and all screens must use one component instance to share singletons.
     */
    fun inject(mainActivity: MainActivity)
    fun inject(finishFragment: FinishFragment)
    fun inject(installFragment: InstallFragment)
    fun inject(instructionsFragment: InstructionsFragment)
    fun inject(promoBannerFragment: PromoBannerFragment)
    fun inject(screenshotsFragment: ScreenshotsFragment)
    fun inject(startFragment: StartFragment)
}
