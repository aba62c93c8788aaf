/*
 * Shows the instructions screen with back and next buttons. Each press first asks the main
 * activity to show an interstitial, and only the callback given to it makes the view model
 * navigate and requests the next interstitial. Injection runs in onCreateView before the view
 * model is fetched, because the factory must be set first.
 */
package console.bedrock.edition.mcpe.presentation.view.instructions

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import console.bedrock.edition.mcpe.R
import console.bedrock.edition.mcpe.presentation.getAppInjector
import console.bedrock.edition.mcpe.presentation.getMain
import javax.inject.Inject

class InstructionsFragment : android.support.v4.app.Fragment() {
    private lateinit var viewModel: InstructionsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getAppInjector(this)?.inject(this)
        // This needs viewModelFactory from the line above. If getAppInjector returns null, the
        // lateinit factory is never set and reading it here throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InstructionsViewModel::class.java)

        return inflater.inflate(R.layout.fragment_instructions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.instructions_back).setOnClickListener {
            // Navigation waits until showInterstitial invokes this block, and the reload is
            // requested only after the router has moved.
            getMain(this).showInterstitial {
                viewModel.back()
                getMain(this).reloadInterstitial()
            }
        }

        view.findViewById<Button>(R.id.instructions_next).setOnClickListener {
            getMain(this).showInterstitial {
                viewModel.next()
                getMain(this).reloadInterstitial()
            }
        }

        getMain(this).updatePromo("instructions")
    }
}
