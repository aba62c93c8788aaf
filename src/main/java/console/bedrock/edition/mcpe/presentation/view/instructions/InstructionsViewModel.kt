/*
 * Turns the instructions screen's button presses into router moves: next pushes the "install"
 * screen and back leaves this one.
 */
package console.bedrock.edition.mcpe.presentation.view.instructions

import console.bedrock.edition.mcpe.presentation.view.ViewModelImpl
import javax.inject.Inject
import ru.terrakok.cicerone.Router

class InstructionsViewModel @Inject constructor(
    val router: Router
) : ViewModelImpl() {
    fun next() {
        router.navigateTo("install")
    }

    fun back() {
        router.exit()
    }
}
