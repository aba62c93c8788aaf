/*
 * Builds the fragment for each screen; every method ignores its data argument and returns a new
 * instance, so each call gives a fresh fragment.
 */
package console.bedrock.edition.mcpe.presentation.view

import android.support.v4.app.Fragment

import console.bedrock.edition.mcpe.presentation.view.finish.FinishFragment
import console.bedrock.edition.mcpe.presentation.view.install.InstallFragment
import console.bedrock.edition.mcpe.presentation.view.instructions.InstructionsFragment
import console.bedrock.edition.mcpe.presentation.view.screenshots.ScreenshotsFragment
import console.bedrock.edition.mcpe.presentation.view.start.StartFragment

class FragmentFactory {

    /**
     * The fallback screen is the start screen, so changing start also changes what default
     * returns.
     */
    fun default(data: Any?): Fragment = start(data)

    fun start(data: Any?) = StartFragment()

    fun screenshots(data: Any?) = ScreenshotsFragment()

    fun instructions(data: Any?) = InstructionsFragment()

    fun install(data: Any?) = InstallFragment()

    fun finish(data: Any?) = FinishFragment()
}
