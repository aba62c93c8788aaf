package console.bedrock.edition.mcpe

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView

import console.bedrock.edition.mcpe.presentation.MainActivity
import console.bedrock.edition.mcpe.presentation.MainViewModel

import java.io.File
import java.time.Duration
import java.util.logging.Level
import java.util.logging.Logger

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import okio.Buffer

import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Launches the app as its host does, against a local server that answers with the files of
 * stubs/server; a test may give other answers for some paths.
 */
abstract class AppTest {
    val server = MockWebServer()
    val answers = mutableMapOf<String, MockResponse>()
    lateinit var controller: ActivityController<out Activity>
    val activity: MainActivity get() = controller.get() as MainActivity

    @Before
    fun startServer() {
        quietServer.level = Level.WARNING
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.trimStart('/')
                answers[path]?.let { return it }
                val file = File("stubs/server", path)
                if (!file.isFile) return MockResponse().setResponseCode(404)
                val body = if (path.endsWith(".json")) {
                    Buffer().writeUtf8(file.readText().replace("http://127.0.0.1:8000/", server.url("/").toString()))
                } else Buffer().write(file.readBytes())
                return MockResponse().setBody(body)
            }
        }
        server.start()
        System.setProperty("base_url", server.url("/").toString())
    }

    @After
    fun stopServer() {
        // The app's keep-alive connections can hold the server's threads past its 5 s wait.
        runCatching { server.shutdown() }
    }

    fun launch(): MainActivity {
        // A device pauses the running activity before it starts another.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        controller = launchFromLauncher()
        return activity
    }

    /** Lets the background work and the main thread run until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(500) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Moves as the app's own screens do, through the router that MainActivity's view model holds. */
    fun navigate(screenKey: String) {
        ViewModelProviders.of(activity, activity.viewModelFactory).get(MainViewModel::class.java).router.navigateTo(screenKey)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : View> view(id: Int): T? = activity.findViewById(id)

    fun click(id: Int) {
        view<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun text(id: Int): String? = view<TextView>(id)?.text?.toString()

    fun screen(): String? = activity.supportFragmentManager.findFragmentById(R.id.main_content)?.javaClass?.simpleName

    private companion object {
        val quietServer: Logger = Logger.getLogger(MockWebServer::class.java.name)
    }

    fun startedIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}

/** Starts the manifest's launcher activity as a device does, its declared providers created first. */
fun launchFromLauncher(): ActivityController<out Activity> {
    val context = RuntimeEnvironment.getApplication()
    // A device creates the declared providers at start; Robolectric when first asked.
    context.contentResolver.acquireContentProviderClient("${context.packageName}.com.squareup.picasso")?.close()
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(launcher, intent).setup()
}
