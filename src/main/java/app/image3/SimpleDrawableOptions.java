/*
 * Drawable options with only the shared settings; BitmapOptions.toDrawableOptions produces this
 * type.
 */
package app.image3;

import android.graphics.drawable.Drawable;

public final class SimpleDrawableOptions extends ImageOptions<Drawable> {}
