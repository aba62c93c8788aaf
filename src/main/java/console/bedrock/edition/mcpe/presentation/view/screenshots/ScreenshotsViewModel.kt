/*
 * Turns the fragment's button presses into Cicerone router commands: next pushes the screen keyed
 * install, and back exits the current screen.
 */
package console.bedrock.edition.mcpe.presentation.view.screenshots

import console.bedrock.edition.mcpe.domain.BannersUseCase
import console.bedrock.edition.mcpe.presentation.view.ViewModelImpl

import javax.inject.Inject

import ru.terrakok.cicerone.Router

class ScreenshotsViewModel @Inject constructor(
  private val bannersUseCase: BannersUseCase,
  val router: Router
): ViewModelImpl() {

  fun next() {
    router.navigateTo("install")
  }

  fun back() {
    router.exit()
  }
}
