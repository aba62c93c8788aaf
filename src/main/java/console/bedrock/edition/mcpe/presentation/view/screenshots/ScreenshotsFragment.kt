/*
 * Screen with next and back buttons. Injection supplies the factory, and the factory yields a
 * ScreenshotsViewModel. Each click calls the view model only inside the block handed to the host's
 * showInterstitial.
 */
package console.bedrock.edition.mcpe.presentation.view.screenshots

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import console.bedrock.edition.mcpe.R
import console.bedrock.edition.mcpe.presentation.getAppInjector
import console.bedrock.edition.mcpe.presentation.getMain

import javax.inject.Inject

class ScreenshotsFragment : Fragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var viewModel: ScreenshotsViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // This must run first because the next line reads the lateinit factory; a null injector leaves
    // the factory unset, and that read throws.
    getAppInjector(this)?.inject(this)
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(ScreenshotsViewModel::class.java)
    return inflater.inflate(R.layout.fragment_screenshots, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.findViewById<Button>(R.id.screenshots_next).setOnClickListener {
      // Navigation and the interstitial reload happen only when showInterstitial invokes this
      // block, so each step is followed by a reload.
      getMain(this).showInterstitial {
        viewModel.next()
        getMain(this).reloadInterstitial()
      }
    }
    view.findViewById<Button>(R.id.screenshots_back).setOnClickListener {
      getMain(this).showInterstitial {
        viewModel.back()
        getMain(this).reloadInterstitial()
      }
    }
    // Tells the host which screen is showing, using the key screenshots.
    getMain(this).updatePromo("screenshots")
  }
}
