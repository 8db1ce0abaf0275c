/*
 * Loads a drawable by resource id through the context held in AppContextHolder, so callers need no
 * Context.
 */
package app.resources;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.core.AppContextHolder;

/**
 * Drawable resources read through the app's context.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppContextHolder.instance.getContext(), resId);
    }
}
