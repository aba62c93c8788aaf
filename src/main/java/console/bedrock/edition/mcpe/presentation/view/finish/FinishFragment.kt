/*
 * Shows the closing screen and wires its two buttons once developer data arrives. onCreateView
 * injects dependencies, obtains the view model and subscribes updateDevData to its LiveData, then
 * inflates the layout. onViewCreated reports this screen for the promo. Buttons get listeners only
 * on a SUCCESS state with non-null data and an existing view, so until then taps do nothing.
 */
package console.bedrock.edition.mcpe.presentation.view.finish

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import console.bedrock.edition.mcpe.R
import console.bedrock.edition.mcpe.data.entity.DevData
import console.bedrock.edition.mcpe.presentation.Data
import console.bedrock.edition.mcpe.presentation.DataState
import console.bedrock.edition.mcpe.presentation.getAppInjector
import console.bedrock.edition.mcpe.presentation.getMain
import console.bedrock.edition.mcpe.presentation.observe
import console.bedrock.edition.mcpe.presentation.view.RateDialog
import console.bedrock.edition.mcpe.presentation.view.Screens

import javax.inject.Inject

class FinishFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: FinishViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run before viewModelFactory is read on the next line, or the lateinit
        // property throws.
        getAppInjector(this)?.inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FinishViewModel::class.java)

        // updateDevData checks view for null, so a value that arrives while no view exists wires
        // nothing.
        observe(this, viewModel!!.devData, this::updateDevData)

        return inflater.inflate(R.layout.fragment_finish, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMain(this).updatePromo(Screens.finish)
    }

    fun updateDevData(devData: Data<DevData>?) {
        devData?.let {
            // LOADING and ERROR leave the buttons untouched, so listeners set by an earlier
            // success stay in place.
            when (it.dataState) {
                DataState.LOADING -> {
                }
                DataState.SUCCESS -> {
                    it.data?.let { data ->
                        view?.let { view ->
                            view.findViewById<Button>(R.id.finish_apps).setOnClickListener {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.url)))
                            }

                            view.findViewById<Button>(R.id.finish_like).setOnClickListener {
                                // The dialog receives the loaded DevData so that its dislike
                                // button can address the email.
                                RateDialog(getMain(this), data).show()
                            }
                        }
                    }
                }
                DataState.ERROR -> {

                }
            }
        }
    }
}
