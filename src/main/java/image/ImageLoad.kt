package image

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the picture at url into the view; a null url clears it. */
fun ImageView.loadUrl(url: String?) {
    if (url == null) {
        Glide.with(this).clear(this)
    } else {
        Glide.with(this).load(url).into(this)
    }
}
