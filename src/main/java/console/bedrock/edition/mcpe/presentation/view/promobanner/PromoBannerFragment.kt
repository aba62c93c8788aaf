/*
 * Displays one promo banner that is handed in through setData before the view exists. Once the
 * view is created, the banner goes to the view model, which posts it back wrapped in Data through
 * LiveData. update then fills in the image, text and click target, so the data goes from setData
 * to onViewCreated, updateBanner, the observer and finally update.
 */
package console.bedrock.edition.mcpe.presentation.view.promobanner

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import console.bedrock.edition.mcpe.R
import console.bedrock.edition.mcpe.data.entity.PromoBanner
import console.bedrock.edition.mcpe.presentation.Data
import console.bedrock.edition.mcpe.presentation.DataState
import console.bedrock.edition.mcpe.presentation.getAppInjector
import console.bedrock.edition.mcpe.presentation.observe
import javax.inject.Inject

class PromoBannerFragment : android.support.v4.app.Fragment() {
    /**
     * This is kept only in a field and is not stored in the fragment arguments, so a fragment
     * recreated by the system has no banner and skips updateBanner.
     */
    lateinit var promoBanner: PromoBanner
    private lateinit var viewModel: PromoBannerViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    fun setData(promoBanner: PromoBanner) {
        this.promoBanner = promoBanner
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getAppInjector(this)?.inject(this)
        return inflater.inflate(R.layout.fragment_promo_banner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PromoBannerViewModel::class.java)

        // update receives every Data that the view model posts to bannerData from here on.
        observe(this, viewModel.bannerData, ::update)

        // The banner is only present if setData was called before the view was created
        if (this::promoBanner.isInitialized) {
            viewModel.updateBanner(promoBanner)
        }
    }

    /**
     * Null data and LOADING change nothing, ERROR only prints a message, and SUCCESS binds the
     * banner only when both data.data and the view are non-null.
     */
    fun update(data: Data<PromoBanner>?) {
        data?.let {
            when (data.dataState) {
                DataState.SUCCESS -> {
                    data.data?.let { promoBanner ->
                        view?.let { view ->
                            if (promoBanner.pic.isNotEmpty()) {
                                Picasso.get().load(promoBanner.pic).into(view.findViewById<ImageView>(R.id.banner_image))
                            } else {
                                view.findViewById<ImageView>(R.id.banner_image).visibility = View.GONE
                            }

                            view.findViewById<TextView>(R.id.banner_text).text = promoBanner.text
                            // The whole root view becomes the click target and opens url with an
                            // ACTION_VIEW intent.
                            view.setOnClickListener {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(promoBanner.url)))
                            }
                            view.invalidate()
                        }
                    }
                }
                DataState.LOADING -> {
                }
                DataState.ERROR -> {
                    println("can't load promobanner")
                }
            }
        }
    }
}
