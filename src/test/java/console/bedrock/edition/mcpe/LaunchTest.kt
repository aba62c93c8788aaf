/*
 * Checks what launch shows: the start fragment with its two button labels, the promo text from the
 * stub server, and an ad banner whose unit id comes from the ad config. It also checks that
 * Retrofit's base URL is https when no base_url property is set.
 */
package console.bedrock.edition.mcpe

import android.widget.FrameLayout

import com.google.android.gms.ads.AdView

import console.bedrock.edition.mcpe.di.NetworkModule

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {

    @Test
    fun launchShowsTheStartScreenWithItsPromoAndTheAdBanner() {
        launch()
        waitFor("the start promo") { text(R.id.banner_text) == "Try the console world in its new version" }

        assertEquals("StartFragment", screen())
        assertEquals("Next", text(R.id.start_next))
        assertEquals("Instructions", text(R.id.start_instructions))
        val banner = view<FrameLayout>(R.id.adView)!!.getChildAt(0) as AdView
        assertEquals("stub-banner-unit", banner.adUnitId)
    }

    @Test
    fun theContentServerIsReachedOverHttpsUnlessASettingPointsElsewhere() {
        // Clears the property that startServer set, so provideRetrofit falls back to its own
        // default.
        System.clearProperty("base_url")
        assertEquals("https", NetworkModule().provideRetrofit().baseUrl().scheme())
    }
}
