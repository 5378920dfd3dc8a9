/*
 * Collects free-text feedback, checks it, and hands it to an email app. On send, the trimmed text
 * must be non-empty and at least 10 characters long, or an error is shown on the input layout.
 * Valid text is wrapped in an HTML body along with the app version, the API level and the device
 * model. composeEmail then builds a send intent to the support address, attaches the log file
 * through FileProvider when that file exists, and opens a chooser. The binding is assigned in
 * onCreateView, and every other method reads it, so none of them may run before the view exists.
 */
package com.evlanix.idrive360.settings.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.Constants
import com.evlanix.idrive360.common.FILES_PROVIDER
import com.evlanix.idrive360.common.FILE_LOGGER
import com.evlanix.idrive360.common.FOLDER_LOGGER
import com.evlanix.idrive360.common.utility.getVersionName
import com.evlanix.idrive360.common.utility.hideSoftKeyboard
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.databinding.ReportProblemBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ReportProblem : Hilt_ReportProblem() {
    private lateinit var binding: ReportProblemBinding

    /**
     * Holds the last generated HTML body, and is written only just before composeEmail is called.
     */
    private var content: String? = null

    override fun getBaseViewModel(): BaseViewModel? = null

    @Inject
    lateinit var userRepo: UserRepo

    private fun composeEmail(strBody: String) {
        val feedbackMessage = getFeedbackMessage()
        // The bare mailto SENDTO intent acts as the chooser's selector, so only apps that handle
        // email are offered, while the SEND intent still carries the extras and the attachment.
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.data = Uri.parse("mailto:")
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(Constants.SUPPORT_MAIL_ID))
        // The feedback text is joined straight onto the app string with no separator, so the
        // subject repeats the whole message.
        intent.putExtra(
            Intent.EXTRA_SUBJECT, this.getResources()
                .getString(R.string.idrive_txt) + feedbackMessage
        )
        // Html.fromHtml turns the <br> tags built in generateContent into real line breaks in the
        // plain-text body.
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(strBody))
        // The grant flags let whichever app is picked open the content URI attached below.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.selector = selectorIntent
        // If building the attachment URI throws, for example because FileProvider has no matching
        // path, the error is only printed and the email still goes out without the log.
        try {
            val folder = File(requireActivity().filesDir, FOLDER_LOGGER)
            val file = File(folder, FILE_LOGGER)
            if (file.exists()) {
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        requireActivity(), FILES_PROVIDER,
                        file
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // After the chooser starts, the keyboard is hidden and the screen is left. If no app can
        // take the intent, a toast is shown instead and the typed text stays in place.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.send_mail)))
            requireActivity().hideSoftKeyboard()
            requireActivity().onBackPressed()
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                requireActivity(), getString(R.string.no_email_clients_installed),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * For feedback "Map freezes often", the body starts "Map freezes often<br><br>Version : "
     * followed by the version name, and then the API level and model lines, each ending in <br>.
     */
    private fun generateContent(): String {
        val context = requireActivity()
        val versionName = context.getVersionName()

        // Build the HTML report body
        val bodyBuilder = StringBuilder()
        bodyBuilder.append(getFeedbackMessage()).append("<br><br>")
        bodyBuilder.append("Version : ").append(versionName).append("<br>")
        bodyBuilder.append("Android Api Level : ").append(Build.VERSION.SDK_INT).append("<br>")
        bodyBuilder.append("Model Name : ").append(Build.MODEL).append("<br>")
        return bodyBuilder.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AppLogger.log("Page: report problem")
        binding = ReportProblemBinding.inflate(inflater, container, false)

        binding.btnSend.setOnClickListener {
            val feedback = getFeedbackMessage()
            // The empty check comes first, then the length check on the trimmed text, so "   hello
            // " counts as 5 characters and gets the minimum-length error.
            if (feedback.isEmpty()) {
                binding.feedbackInput.error = getString(R.string.error_empty_feedback)
                binding.edtFeedback.requestFocus()
                // Clearing the icon leaves only the error text under the field.
                binding.feedbackInput.errorIconDrawable = null
            } else if (feedback.length < 10) {
                binding.feedbackInput.error = getString(R.string.error_min_feedback_chars)
                binding.edtFeedback.requestFocus()
                binding.feedbackInput.errorIconDrawable = null
            } else {
                content = generateContent()
                // content was just assigned a non-null String, so this block always runs.
                content?.let { strBody ->
                    composeEmail(strBody)
                }
            }
        }
        binding.edtFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Any non-blank text clears the error, even when it is still shorter than 10
            // characters. Whitespace-only input keeps an existing error.
            override fun afterTextChanged(editable: Editable?) {
                if (getFeedbackMessage().isEmpty()) {
                    return
                }
                binding.feedbackInput.error = null
            }
        })
        return binding.root
    }

    private fun getFeedbackMessage(): String {
        // Trimming makes whitespace-only input count as empty for every check and for the email
        // subject.
        return binding.edtFeedback.text.toString().trim()
    }
}
