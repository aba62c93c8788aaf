package console.bedrock.edition.mcpe.presentation

import com.google.android.gms.ads.AdListener

/**
 * Runs the move that waited for the interstitial once the user closes the ad.
 */
class InterstitalListener(private val callback: () -> Unit) : AdListener() {

    override fun onAdClosed() {
        callback()
    }
}
