/*
 * Maps the start screen's two actions to Cicerone router commands, each pushing a screen by its
 * string key, screenshots or instructions, onto the navigation stack.
 */
package console.bedrock.edition.mcpe.presentation.view.start

import console.bedrock.edition.mcpe.domain.BannersUseCase
import console.bedrock.edition.mcpe.presentation.view.ViewModelImpl

import javax.inject.Inject

import ru.terrakok.cicerone.Router

class StartViewModel @Inject constructor(
  private val bannersUseCase: BannersUseCase,
  val router: Router
): ViewModelImpl() {

  fun next() {
    router.navigateTo("screenshots")
  }

  fun instructions() {
    router.navigateTo("instructions")
  }
}
