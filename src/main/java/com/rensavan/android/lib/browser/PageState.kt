/*
 * Lets one page's url, opening intent and saved state travel in a Parcel, as when a stack of pages
 * is saved and restored.
 */
package com.rensavan.android.lib.browser

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** One page of a StandardBrowserScreen: its url, the intent that opened it and its saved state. */
data class PageState(val url: String, val intent: Intent, val state: Bundle) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel: url, then intent, then bundle.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeParcelable(intent, flags)
        dest.writeBundle(state)
    }

    companion object CREATOR : Parcelable.Creator<PageState> {
        /**
         * A null read falls back to empty text, a bare Intent or an empty Bundle, so the non-null
         * constructor never fails.
         */
        override fun createFromParcel(source: Parcel) = PageState(
            source.readString().orEmpty(),
            source.readParcelable(Intent::class.java.classLoader) ?: Intent(),
            source.readBundle(PageState::class.java.classLoader) ?: Bundle()
        )

        override fun newArray(size: Int) = arrayOfNulls<PageState>(size)
    }
}
