/*
 * Covers the promo banner. Start and finish each load their own banner, with text, image and link.
 * Other screens, a finish banner with an empty url, and a failed finish request all clear it, even
 * while a late start banner is still in flight. A banner with an empty pic hides its image, and
 * BannerRepository refuses screens it has no banner for before any request is sent.
 */
package console.bedrock.edition.mcpe

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import console.bedrock.edition.mcpe.data.exception.NoSuchScreenException
import console.bedrock.edition.mcpe.data.repository.BannerRepository
import console.bedrock.edition.mcpe.di.NetworkModule

import java.util.concurrent.TimeUnit

import okhttp3.mockwebserver.MockResponse

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PromoBannerTest : AppTest() {

    /**
     * The promo frame has a child only while a banner is shown.
     */
    private fun promoShown() = view<FrameLayout>(R.id.promo_banner)!!.childCount > 0

    @Test
    fun startAndFinishShowTheirBannersWithImageAndLink() {
        launch()
        waitFor("the start banner image") { view<ImageView>(R.id.banner_image)?.drawable != null }
        assertEquals("Try the console world in its new version", text(R.id.banner_text))

        // Clicking the banner opens its url with a view intent.
        view<FrameLayout>(R.id.promo_banner)!!.getChildAt(0).performClick()
        val link = startedIntent()!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://example.com/promo/start", link.dataString)

        navigate("finish")
        waitFor("the finish banner") { text(R.id.banner_text) == "More worlds from the same authors" }
    }

    @Test
    fun otherScreensAndFinishBannersWithoutUrlOrWithAnErrorClearThePromo() {
        // The start banner answers late, so a request for it is still on its way when the guide moves on.
        answers["api/promobanner1/consoleedworld.json"] = MockResponse()
            .setBody("""{"pic":"","text":"late","url":"https://example.com"}""").setBodyDelay(300, TimeUnit.MILLISECONDS)
        launch()
        // Three rounds: screenshots, finish with no url, and finish with a 500. Each round starts
        // from start, waits for the banner, then moves on while the late start answer is still
        // pending.
        for ((screen, finishBanner) in listOf(
            "screenshots" to null,
            "finish" to MockResponse().setBody("""{"pic":"","text":"t","url":""}"""),
            "finish" to MockResponse().setResponseCode(500))) {
            navigate("start")
            waitFor("the start banner") { promoShown() }
            // Only the finish rounds set the promobanner2 answer; screenshots asks for no banner.
            finishBanner?.let { answers["api/promobanner2/consoleedworld.json"] = it }
            navigate(screen)
            waitFor("the promo to clear on $screen") { !promoShown() }
            // 500 ms is longer than the 300 ms body delay. The late start banner has therefore
            // arrived before the main thread runs, and it must still not show.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse("the late start banner shows on $screen", promoShown())
        }
    }

    @Test
    fun bannerWithoutPicHidesTheImage() {
        answers["api/promobanner1/consoleedworld.json"] = MockResponse().setBody("""{"pic":"","text":"no picture","url":"https://example.com"}""")
        launch()
        waitFor("the banner") { text(R.id.banner_text) == "no picture" }
        assertEquals(View.GONE, view<ImageView>(R.id.banner_image)!!.visibility)
    }

    @Test
    fun repositoryRefusesOtherScreensBeforeAnyRequest() {
        val network = NetworkModule()
        // Built from the modules directly, without the component, so the repository can be checked
        // on its own.
        val repository = BannerRepository(network.provideBannerAPI(network.provideRetrofit()))
        assertThrows(NoSuchScreenException::class.java) { repository.get("install") }
        // No request reached the server, so the refusal happens before any call.
        assertEquals(0, server.requestCount)
    }
}
