/*
 * Handles results from two launched activities, chosen by kind. Kind 0 copies speech recognition
 * text into the message field. Any other kind closes the network dialog and resumes the chat on
 * success, or shows a retry toast otherwise.
 */
package app.chat

import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.evratia.ai.chatrpg.ChatViewActivity

class ChatActivityResultCallback(
    val activity: ChatViewActivity,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        when (kind) {
            // Speech recognition: put the first recognized text into the input field
            0 -> {
                // -1 is Activity.RESULT_OK, so a cancelled recognizer leaves the field unchanged.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data!!
                    val results = data.getStringArrayListExtra("android.speech.extra.RESULTS") as ArrayList<String>
                    activity.binding.etMsg.setText(results[0])
                }
            }
            else -> {
                // Any non-OK result keeps the network dialog open.
                if (activityResult.resultCode == -1) {
                    activity.binding.rlNetworkDialog.visibility = View.GONE
                    activity.resumeChat()
                } else {
                    Toast.makeText(activity, "Please retry again.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
