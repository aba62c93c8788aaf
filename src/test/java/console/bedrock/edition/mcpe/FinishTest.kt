/*
 * Tests the finish screen's two buttons against the dev data the server returns. With data, the
 * apps button starts a view intent, and the like button opens a RateDialog. In that dialog, like
 * opens the dev page and dislike writes a mail to the developer, and both close it. When the dev
 * data request fails, neither button starts anything or shows a dialog.
 */
package console.bedrock.edition.mcpe

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.MailTo
import android.view.View

import console.bedrock.edition.mcpe.presentation.DataState
import console.bedrock.edition.mcpe.presentation.view.RateDialog
import console.bedrock.edition.mcpe.presentation.view.finish.FinishFragment
import console.bedrock.edition.mcpe.presentation.view.finish.FinishViewModel

import okhttp3.mockwebserver.MockResponse

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FinishTest : AppTest() {

    /**
     * Shared setup for the first two tests. It opens finish, waits for the dev data and returns
     * the dialog the like button shows.
     */
    private fun openFinishWithDevData(): RateDialog {
        launch()
        navigate("finish")
        assertEquals("FinishFragment", screen())
        // The apps button has a click listener only once the dev data has arrived, so its presence
        // marks the end of loading.
        waitFor("the dev data") { view<View>(R.id.finish_apps)!!.hasOnClickListeners() }
        click(R.id.finish_like)
        return ShadowDialog.getLatestDialog() as RateDialog
    }

    @Test
    fun finishButtonsOpenTheDevAppsAndTheRateDialog() {
        val dialog = openFinishWithDevData()
        // The address comes from the dev data stub that the server serves.
        assertEquals("developer@example.com", dialog.devData.mail)

        click(R.id.finish_apps)
        val apps = startedIntent()!!
        assertEquals(Intent.ACTION_VIEW, apps.action)
        assertEquals("https://example.com/developer/apps", apps.dataString)
    }

    @Test
    fun rateDialogLikeOpensTheDevPageAndDislikeWritesToTheDev() {
        val like = openFinishWithDevData()
        like.findViewById<View>(R.id.dialog_like).performClick()
        val page = startedIntent()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(activity.getString(R.string.dev_page), page.dataString)
        assertFalse(like.isShowing)

        // The first dialog closed after its like, so a second click opens a new dialog.
        click(R.id.finish_like)
        val dislike = ShadowDialog.getLatestDialog() as RateDialog
        dislike.findViewById<View>(R.id.dialog_dislike).performClick()
        val mail = MailTo.parse(startedIntent()!!.dataString)
        assertEquals("developer@example.com", mail.to)
        assertEquals("Dislike your app", mail.subject)
        assertFalse(dislike.isShowing)
    }

    @Test
    fun finishButtonsDoNothingWithoutDevData() {
        // Overrides only the dev data path; every other path still comes from the stub files.
        answers["api/devdata/consoleedworld.json"] = MockResponse().setResponseCode(500)
        launch()
        navigate("finish")
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.main_content) as FinishFragment
        // With the fragment as owner and the same factory, ViewModelProviders returns the view
        // model the fragment already uses, so the test watches the devData that the fragment
        // reads.
        val devData = ViewModelProviders.of(fragment, fragment.viewModelFactory).get(FinishViewModel::class.java).devData
        waitFor("the dev data error") { devData.value?.dataState == DataState.ERROR }

        click(R.id.finish_apps)
        click(R.id.finish_like)
        // Both asserts must be null: no intent was started, and no dialog was ever shown.
        assertNull(startedIntent())
        assertNull(ShadowDialog.getLatestDialog())
    }
}
