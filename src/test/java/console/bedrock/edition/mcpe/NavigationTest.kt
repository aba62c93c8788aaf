/*
 * Walks the guide through its buttons and the back key, and checks that an unknown screen key
 * lands on start. It checks how the banner size is chosen from the ad config, and that moves run
 * at once when no interstitial is loaded or the ad config request fails.
 */
package console.bedrock.edition.mcpe

import android.widget.FrameLayout

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import console.bedrock.edition.mcpe.presentation.InterstitalListener

import okhttp3.mockwebserver.MockResponse

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NavigationTest : AppTest() {

    /**
     * The ad frame gets its banner child only after the ad config arrives, so the wait shows the
     * config is in.
     */
    private fun launchWithAds() {
        launch()
        waitFor("the ad config") { view<FrameLayout>(R.id.adView)!!.childCount > 0 }
    }

    private fun move(button: Int, expected: String) {
        click(button)
        assertEquals(expected, screen())
    }

    /**
     * The screen can change only after queued work runs, so this waits instead of asserting at
     * once.
     */
    private fun systemBack(expected: String) {
        activity.onBackPressed()
        waitFor(expected) { screen() == expected }
    }

    @Test
    fun guideMovesThroughTheScreensBehindTheInterstitial() {
        launchWithAds()

        move(R.id.start_next, "ScreenshotsFragment")
        // The move waited for the ad, ran when it closed, and a new ad was loaded after it.
        assertTrue(activity.mInterstitialAd.adListener is InterstitalListener)
        assertTrue(activity.mInterstitialAd.isLoaded)
        move(R.id.screenshots_next, "InstallFragment")
        move(R.id.install_back, "ScreenshotsFragment")
        move(R.id.screenshots_back, "StartFragment")
        move(R.id.start_instructions, "InstructionsFragment")
        move(R.id.instructions_next, "InstallFragment")
        // Back from install returns to instructions, not screenshots, because the back stack
        // follows the path the user took.
        systemBack("InstructionsFragment")
        move(R.id.instructions_back, "StartFragment")

        // On the start screen, back leaves the app.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unknownScreenKeyFallsBackToTheStartScreen() {
        launchWithAds()
        move(R.id.start_next, "ScreenshotsFragment")

        // No button uses an unknown key, so this goes straight through the router.
        navigate("nowhere")
        assertEquals("StartFragment", screen())
    }

    @Test
    fun bannerSizeFallsBackToBannerOrToSmartBannerWhenMissing() {
        // A bannerSize of banner maps to AdSize.BANNER.
        answers["api/ad/consoleedworld.json"] = MockResponse().setBody("""{"bannerSize":"banner","bannerId":"b"}""")
        launchWithAds()
        assertEquals(AdSize.BANNER, (view<FrameLayout>(R.id.adView)!!.getChildAt(0) as AdView).adSize)

        answers["api/ad/consoleedworld.json"] = MockResponse().setBody("""{"bannerId":"b"}""")
        // launch destroys the previous activity, so this second start reads the new answer.
        launchWithAds()
        assertEquals(AdSize.SMART_BANNER, (view<FrameLayout>(R.id.adView)!!.getChildAt(0) as AdView).adSize)
        // With no interstitial id no ad loads, so a move runs at once.
        assertFalse(activity.mInterstitialAd.isLoaded)
        move(R.id.start_next, "ScreenshotsFragment")
    }

    @Test
    fun adConfigErrorShowsItsMessageAndMovesRunAtOnce() {
        // The failed config's HTTP status text is what the toast shows.
        answers["api/ad/consoleedworld.json"] = MockResponse().setResponseCode(500)
        launch()
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() == "HTTP 500 Server Error" }

        move(R.id.start_next, "ScreenshotsFragment")
    }
}
