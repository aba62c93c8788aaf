/*
 * Runs the app's single screen: a navigator swaps fragments into the main content container, while
 * a view model supplies ad settings and promo banner data that the activity renders as they
 * arrive. Each time a screen fragment is built, the view model is asked to refresh the promo for
 * that screen key, and the observed promo banner result is then shown in its own container. The
 * navigator is attached only between onResume and onPause. Back presses first try to show a loaded
 * interstitial, then go back through the view model.
 */
package console.bedrock.edition.mcpe.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.widget.FrameLayout
import android.widget.Toast

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

import console.bedrock.edition.mcpe.R
import console.bedrock.edition.mcpe.data.entity.AdInfo
import console.bedrock.edition.mcpe.data.entity.PromoBanner
import console.bedrock.edition.mcpe.presentation.view.FragmentFactory
import console.bedrock.edition.mcpe.presentation.view.promobanner.PromoBannerFragment

import javax.inject.Inject

import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.android.SupportFragmentNavigator

class MainActivity : AppCompatActivity() {
    private lateinit var navigator: Navigator
    private lateinit var viewModel: MainViewModel

    /**
     * Assigned only when an ad-info update succeeds with data, so both users check isInitialized
     * first.
     */
    lateinit var mInterstitialAd: InterstitialAd

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        navigator = object : SupportFragmentNavigator(
            supportFragmentManager,
            R.id.main_content
        ) {
            // Every screen creation refreshes the promo before the fragment is built; a null or
            // unrecognised key falls through to the default fragment.
            override fun createFragment(screenKey: String?, data: Any?): Fragment {
                val fragmentFactory = FragmentFactory()
                // A null key skips the promo refresh but still produces the default fragment.
                screenKey?.let {
                    updatePromo(it)
                }
                return when (screenKey) {
                    "install" -> fragmentFactory.install(data = data)
                    "finish" -> fragmentFactory.finish(data = data)
                    "screenshots" -> fragmentFactory.screenshots(data = data)
                    "instructions" -> fragmentFactory.instructions(data = data)
                    "start" -> fragmentFactory.start(data = data)
                    else -> fragmentFactory.default(data = data)
                }
            }

            override fun showSystemMessage(message: String?) {
                Toast.makeText(this@MainActivity, message, Toast.LENGTH_SHORT).show()
            }

            override fun exit() {
                finish()
            }
        }

        getAppInjector(this).inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel::class.java)
        observe(this, viewModel.adInfo, ::updateAds)
        observe(this, viewModel.promoBannerInfo, ::updatePromoBanner)
    }

    fun updatePromo(screenKey: String) {
        viewModel.updatePromo(screenKey)
    }

    private fun updateAds(adInfo: Data<AdInfo>?) {
        adInfo?.let { data ->

            when (adInfo.dataState) {
                DataState.SUCCESS -> {
                    println("ads shows:")

                    // Each successful update builds a fresh banner, and clearing the container
                    // first keeps a single AdView in it; the interstitial is likewise replaced by
                    // a new instance for the given unit.
                    data.data?.let {
                        val mAdView = AdView(this)
                        mAdView.adSize = mapAdSize(it.bannerSize)
                        mAdView.adUnitId = it.bannerId

                        val adRequest = AdRequest.Builder().build()
                        mAdView.loadAd(adRequest)
                        findViewById<FrameLayout>(R.id.adView).removeAllViews()
                        findViewById<FrameLayout>(R.id.adView).addView(mAdView)

                        mInterstitialAd = InterstitialAd(this)
                        mInterstitialAd.adUnitId = it.interstitialId

                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                    }

                    Unit
                }
                DataState.LOADING -> Unit
                // An error with a null message is ignored without any feedback.
                DataState.ERROR -> {
                    adInfo.message?.let {
                        message(this, it)
                        System.out.print("error ${adInfo.message}")
                    }
                }
            }
        }
    }


    /**
     * If no interstitial exists yet or none has loaded, the callback runs at once; otherwise it is
     * handed to an InterstitalListener set on the ad just before show.
     */
    fun showInterstitial(callback: () -> Unit = {}) {
        if (::mInterstitialAd.isInitialized) {
            when {
                mInterstitialAd.isLoaded -> {
                    mInterstitialAd.adListener = InterstitalListener(callback)
                    mInterstitialAd.show()
                }
                else -> callback()
            }
        } else {
            callback()
        }
    }

    private fun updatePromoBanner(data: Data<PromoBanner>?) {
        data?.let { data ->

            when (data.dataState) {
                DataState.SUCCESS -> {
                    data.data?.let {
                        // Each success replaces whatever fragment holds the promo container, while
                        // an error clears the container's views directly.
                        val fragment = PromoBannerFragment()
                        fragment.setData(it)

                        supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.promo_banner, fragment)
                            .commit()
                    }
                }
                DataState.LOADING -> Unit
                DataState.ERROR -> findViewById<FrameLayout>(R.id.promo_banner).removeAllViews()
            }
        }
    }

    /**
     * Requests a new ad for the current unit and does nothing before the first successful ad-info
     * update.
     */
    fun reloadInterstitial() {
        if (::mInterstitialAd.isInitialized) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Navigation commands reach this navigator only while the activity is resumed, since it is
     * removed again in onPause.
     */
    override fun onResume() {
        super.onResume()
        viewModel.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        viewModel.navigatorHolder.removeNavigator()
    }

    /**
     * The default back handling is not called, so every back press goes through the interstitial
     * check before viewModel.back.
     */
    override fun onBackPressed() {
        showInterstitial {
            viewModel.back()
        }
    }

    /**
     * Matching is exact and case-sensitive, so "leaderboard" or any unknown name maps to BANNER
     * rather than LEADERBOARD.
     */
    private fun mapAdSize(adSize: String): AdSize {
        return when (adSize) {
            "BANNER" -> AdSize.BANNER
            "LEADERBOARD" -> AdSize.LEADERBOARD
            "SMART_BANNER" -> AdSize.SMART_BANNER
            "FULL_BANNER" -> AdSize.FULL_BANNER
            "LARGE_BANNER" -> AdSize.LARGE_BANNER
            else -> AdSize.BANNER
        }
    }

}
