package braze.inappmessage.lifecycle

import assets.FileUtils
import com.braze.support.WebContentUtils
import app.feature.callbacks.InAppMessageWebViewClient

// Deletes the cached HTML in-app message assets of the current activity.
suspend fun clearHtmlAssets() {
    val activity = InAppMessageWebViewClient.getInstance().activity
    // With no activity attached there is no cache directory to resolve, so nothing is deleted.
    if (activity != null) {
        FileUtils.delete(WebContentUtils.getDirectory(activity))
    }
}
