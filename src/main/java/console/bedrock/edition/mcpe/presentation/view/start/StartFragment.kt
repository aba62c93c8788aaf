/*
 * Entry screen with next and instructions buttons. It injects a factory and gets a StartViewModel
 * from it. Each click calls the view model only from inside the block passed to the host's
 * showInterstitial.
 */
package console.bedrock.edition.mcpe.presentation.view.start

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

class StartFragment : Fragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var viewModel: StartViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Fills viewModelFactory, which the next line reads; if the injector is null, the field stays
    // unset and that read throws.
    getAppInjector(this)?.inject(this)
    // Returns the StartViewModel already held for this fragment, creating it through the factory
    // only the first time.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(StartViewModel::class.java)
    return inflater.inflate(R.layout.fragment_start, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.findViewById<Button>(R.id.start_next).setOnClickListener {
      getMain(this).showInterstitial {
        viewModel.next()
        getMain(this).reloadInterstitial()
      }
    }
    view.findViewById<Button>(R.id.start_instructions).setOnClickListener {
      getMain(this).showInterstitial {
        viewModel.instructions()
        getMain(this).reloadInterstitial()
      }
    }
    getMain(this).updatePromo("start")
  }
}
