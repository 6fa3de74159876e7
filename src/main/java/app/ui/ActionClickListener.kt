/*
 * Runs one of four actions on a DescriptionActivity, chosen by which: 0 steps to the previous
 * story, 1 to the next, 2 copies the current body to the clipboard, and any other value shares it.
 * Steps 0 and 1 read and write the activity's storyIndex and adCounter and call its showStory and
 * loadConsent.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.zallerio.hindcollection.DescriptionActivity
import com.zallerio.hindcollection.R

class ActionClickListener(val activity: DescriptionActivity, val which: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (which) {
            0 -> {
                // At the first story only a toast is shown and the index stays put, but the
                // counter checks below still run.
                if (activity.storyIndex == 0) {
                    Toast.makeText(activity, "Reached at first.", Toast.LENGTH_SHORT).show()
                } else {
                    activity.storyIndex = activity.storyIndex - 1
                    activity.showStory()
                }
                // This extra check runs only when the index is a multiple of 3, so such a click
                // can run the counter step twice.
                if (activity.storyIndex % 3 == 0) {
                    if ((activity.adCounter % 3) == 0) {
                        activity.loadConsent()
                    } else {
                        activity.adCounter = activity.adCounter + 1
                    }
                }
                if ((activity.adCounter % 3) == 0) {
                    activity.loadConsent()
                } else {
                    activity.adCounter = activity.adCounter + 1
                }
            }
            1 -> {
                // The end is reached when storyIndex is the last title index; titles must be
                // non-null here or the !! throws.
                if (activity.titles!!.size == activity.storyIndex + 1) {
                    Toast.makeText(activity, "Reached at End.", Toast.LENGTH_SHORT).show()
                } else {
                    activity.storyIndex = activity.storyIndex + 1
                    activity.showStory()
                }
                // A counter that is a multiple of 3 calls loadConsent and stays unchanged,
                // otherwise it rises by one. With adCounter 1, the two checks make it 3; with 2,
                // it becomes 3 and then loadConsent is called.
                if ((activity.adCounter % 3) == 0) {
                    activity.loadConsent()
                } else {
                    activity.adCounter = activity.adCounter + 1
                }
                if ((activity.adCounter % 3) == 0) {
                    activity.loadConsent()
                } else {
                    activity.adCounter = activity.adCounter + 1
                }
            }
            2 -> {
                // Uses the body at the current index only when the title there is non-null;
                // otherwise an empty string is copied.
                val body = (activity.bodies?.get(activity.storyIndex)?.takeIf { activity.titles?.get(activity.storyIndex) != null } ?: "").trim()
                val `object` = activity.getSystemService(Context.CLIPBOARD_SERVICE)
                val clipboardManager = `object` as ClipboardManager
                val clipData = ClipData.newPlainText("label", body)
                clipboardManager.setPrimaryClip(clipData)
                Toast.makeText(activity, "Copies", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val body = (activity.bodies?.get(activity.storyIndex)?.takeIf { activity.titles?.get(activity.storyIndex) != null } ?: "").trim()
                try {
                    // The shared text is the body, a blank line, then a line naming the app with a
                    // store link built from packageName.
                    val more_apps = "Download " + activity.resources.getString(R.string.app_name) + " for android phone  Free Download now !!! \nhttp://play.google.com/store/apps/details?id=" + activity.packageName
                    val message = "$body\n\n$more_apps"
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                    share.putExtra(Intent.EXTRA_TEXT, message)
                    activity.startActivity(Intent.createChooser(share, "Share App"))
                } catch (e: Exception) {
                    // A failure to build or launch the chooser is only printed; the user sees
                    // nothing.
                    e.printStackTrace()
                }
            }
        }
    }
}
