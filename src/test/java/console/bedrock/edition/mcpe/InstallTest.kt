/*
 * Drives the install screen. With the storage permission granted, the served zip is saved in the
 * files dir and unpacked into the worlds folder before the finish screen opens. A denial after the
 * rationale dialog ends in an unable-to-load toast. A body that is not a zip shows an error toast
 * and leaves the install screen in place.
 */
package console.bedrock.edition.mcpe

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.mockwebserver.MockResponse

import okio.Buffer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InstallTest : AppTest() {
    private val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE

    /**
     * Reaches install the way a user does, through the start and screenshots buttons.
     */
    private fun openInstall() {
        launch()
        click(R.id.start_next)
        click(R.id.screenshots_next)
        assertEquals("InstallFragment", screen())
    }

    @Test
    fun installUnpacksTheWorldAndOpensTheFinishScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        val zip = File("stubs/server/files/consoleedworld.zip")
        // The 300 ms header delay keeps the download going long enough for the loading toast to be
        // seen before the finish screen takes over.
        answers["files/consoleedworld.zip"] = MockResponse().setBody(Buffer().write(zip.readBytes()))
            .setHeadersDelay(300, TimeUnit.MILLISECONDS)
        openInstall()

        click(R.id.install_install)
        waitFor("the loading toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.loading) }
        waitFor("the finish screen") { screen() == "FinishFragment" }

        // The path is ZipLoader's worlds folder under Robolectric's external storage, plus the
        // folder name stored inside the zip.
        val world = File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftWorlds/Console World")
        assertEquals("Console World\n", File(world, "levelname.txt").readText())
        assertEquals("MANIFEST-000001\n", File(world, "db/CURRENT").readText())
        // The copy kept in the files dir must match the served zip byte for byte.
        assertTrue(File(activity.filesDir, "consoleedworld.zip").readBytes().contentEquals(zip.readBytes()))
    }

    @Test
    fun refusedPermissionShowsUnableToLoadAfterTheRationale() {
        openInstall()
        // The permission is not granted, and the rationale is set to show, so clicking install
        // brings up the rationale dialog first.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(permission, true)

        click(R.id.install_install)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.ask_permission), shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        // The test delivers the denial itself, as a user refusing the system prompt would, with
        // the request code and permissions the activity asked with.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(activity.getString(R.string.unable_to_load), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun brokenZipShowsItsErrorAndTheScreenStays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        // This body cannot be opened as a zip, so unpacking fails and the test expects the error
        // text to mention zip.
        answers["files/consoleedworld.zip"] = MockResponse().setBody("not a zip")
        openInstall()

        click(R.id.install_install)
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast()?.contains("zip") == true }
        assertEquals("InstallFragment", screen())
    }
}
