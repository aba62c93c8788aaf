/*
 * Runs the install screen: it injects a view-model factory, gets an InstallViewModel and passes
 * its loading LiveData to updateState, which shows interstitials and toasts for each state. The
 * Back button exits through the view model from inside an interstitial callback. The Install
 * button first makes sure WRITE_EXTERNAL_STORAGE is granted, going through a rationale dialog or a
 * system request if needed. Only a grant, whether existing or returned to
 * onRequestPermissionsResult, leads to viewModel.install().
 */
package console.bedrock.edition.mcpe.presentation.view.install

import android.Manifest
import android.app.AlertDialog
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import console.bedrock.edition.mcpe.R
import console.bedrock.edition.mcpe.presentation.Data
import console.bedrock.edition.mcpe.presentation.DataState
import console.bedrock.edition.mcpe.presentation.getAppInjector
import console.bedrock.edition.mcpe.presentation.getMain
import console.bedrock.edition.mcpe.presentation.observe
import javax.inject.Inject

class InstallFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: InstallViewModel
    /**
     * Request code shared by both requestPermissions calls and matched in
     * onRequestPermissionsResult; results carrying any other code fall through the when and are
     * ignored.
     */
    val REQUEST_WRITE_PERMISSION = 123

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before the view model lookup below, which reads the lateinit viewModelFactory;
        // if no injector is returned, that read throws.
        getAppInjector(this)?.inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InstallViewModel::class.java)
        // Every later loading update, including the LOADING, ERROR and SUCCESS values posted by
        // install(), reaches updateState through this registration.
        observe(this, viewModel.loading, ::updateState)
        return inflater.inflate(R.layout.fragment_install, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.install_back).setOnClickListener {
            // viewModel.back() and the reload run only inside the callback given to
            // showInterstitial, so leaving the screen depends on that callback being invoked.
            getMain(this).showInterstitial {
                viewModel.back()
                getMain(this).reloadInterstitial()
            }
        }

        view.findViewById<Button>(R.id.install_install).setOnClickListener {
            // Three outcomes: if permission is already granted, install at once; if a rationale is
            // due, show the dialog and request only after Accept; otherwise request straight away.
            // A request's answer arrives in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(
                    getMain(this),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        getMain(this),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // The dialog has no negative button, so dismissing it sends no request and
                    // nothing is installed.
                    AlertDialog.Builder(getMain(this))
                        .setMessage(R.string.ask_permission)
                        .setPositiveButton(R.string.accept_button) { _, _ ->
                            requestPermissions(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                REQUEST_WRITE_PERMISSION
                            )
                        }
                        .show()
                } else
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_WRITE_PERMISSION
                    )
            } else
                viewModel.install()
        }
        getMain(this).updatePromo("install")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_WRITE_PERMISSION -> {
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, is treated as a denial and shows the unable_to_load toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    viewModel.install()
                else
                    Toast.makeText(getMain(this), R.string.unable_to_load, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A null value is ignored; otherwise exactly one branch runs for each state.
     */
    private fun updateState(data: Data<Boolean>?) {
        data?.let {
            when (it.dataState) {
                DataState.LOADING -> {
                    getMain(this).showInterstitial {
                        getMain(this).reloadInterstitial()
                    }
                    Toast.makeText(getMain(this), R.string.loading, Toast.LENGTH_SHORT).show()
                }
                DataState.ERROR -> {
                    // A non-empty message is shown as-is unless it contains "failed to connect";
                    // for example "failed to connect to host" or an empty message is replaced by
                    // the fixed connection hint.
                    it.message?.let { message ->
                        if (message.isNotEmpty() && message.contains("failed to connect").not())
                            Toast.makeText(getMain(this), message, Toast.LENGTH_LONG).show()
                        else Toast.makeText(getMain(this), "проверьте соединение с сетью", Toast.LENGTH_LONG).show()
                    }
                    // Covers the null-message case, so every ERROR value shows exactly one long
                    // toast.
                    if (it.message == null)
                        Toast.makeText(getMain(this), "проверьте соединение с сетью", Toast.LENGTH_LONG).show()
                }
                // Nothing to do here, since the view model itself navigates to "finish" when the
                // load completes.
                DataState.SUCCESS -> {
                }
            }
        }
    }
}
