/*
 * Runs the app against a real local HTTP server instead of MockWebServer. python3 serves
 * stubs/server, and the test waits until the port accepts connections, then points base_url at it
 * and starts the launcher activity. It lets background work and the main looper run for a hundred
 * short rounds, then prints the screen, buttons, promo and ad banner. The server process is
 * destroyed in finally.
 */
package console.bedrock.edition.mcpe

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.gms.ads.AdView

import console.bedrock.edition.mcpe.presentation.MainActivity

import java.io.File
import java.net.Socket
import java.time.Duration

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The README's start (mvn -q -Pstart test): serves stubs/server on 127.0.0.1:8000 with python3,
 * launches the app under Robolectric as a device would and prints what the start screen shows.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = ProcessBuilder("python3", "-m", "http.server", "8000", "--bind", "127.0.0.1", "--directory", "stubs/server")
            .redirectOutput(File("target/stub-server.log")).redirectErrorStream(true).start()
        try {
            var tries = 0
            // Up to 50 tries 100 ms apart, about five seconds. tries counts up only when a connect
            // fails, and if the port never opens, the test goes on anyway.
            while (runCatching { Socket("127.0.0.1", 8000).close() }.isFailure && tries++ < 50) Thread.sleep(100)
            System.setProperty("base_url", "http://127.0.0.1:8000/")
            val activity = launchFromLauncher().get() as MainActivity
            // Each round sleeps 20 ms of real time for the background requests, then advances the
            // main looper by 50 ms.
            repeat(100) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            fun text(id: Int) = activity.findViewById<TextView>(id)?.text
            // The as? cast makes a missing ad print null instead of throwing.
            val ad = activity.findViewById<FrameLayout>(R.id.adView).getChildAt(0) as? AdView
            println("screen: " + activity.supportFragmentManager.findFragmentById(R.id.main_content)?.javaClass?.simpleName)
            println("buttons: [${text(R.id.start_next)}] [${text(R.id.start_instructions)}]")
            println("promo: ${text(R.id.banner_text)}")
            println("ad banner: ${ad?.adSize} ${ad?.adUnitId}")
        } finally {
            // Runs even when launching throws, so the python process does not outlive the test.
            server.destroy()
        }
    }
}
