/*
 * String keys naming each screen; FinishFragment passes finish to updatePromo to identify itself.
 */
package console.bedrock.edition.mcpe.presentation.view

object Screens {
    const val start = "start"
    const val screenshots = "screenshots"
    const val instructions = "instructions"
    const val install = "install"
    const val finish = "finish"
}
