/*
 * Shows a two-button rating dialog over the main activity. The like button opens a web page whose
 * address comes from a string resource, and the dislike button opens an email draft addressed to
 * the mail field of the given DevData. Each button closes the dialog after starting its activity.
 */
package console.bedrock.edition.mcpe.presentation.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button

import console.bedrock.edition.mcpe.R
import console.bedrock.edition.mcpe.data.entity.DevData
import console.bedrock.edition.mcpe.presentation.MainActivity

import de.cketti.mailto.EmailIntentBuilder

class RateDialog(private val activity: MainActivity, val devData: DevData) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rate_dialog)
        findViewById<Button>(R.id.dialog_like).setOnClickListener {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(activity.resources.getString(R.string.dev_page))
                )
            )
            dismiss()
        }
        findViewById<Button>(R.id.dialog_dislike).setOnClickListener {
            // The recipient comes from devData, so the caller must pass data that is already
            // loaded.
            EmailIntentBuilder.from(activity).to(devData.mail).subject("Dislike your app").body("-_-")
                .start()
            dismiss()
        }
    }
}
