package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Loads drawables from the app's resources. */
public final class DrawableFactory {
    private DrawableFactory() {
    }

    public static final class Loader {
        private Loader() {
        }

        /** The drawable resource, themed for the context (ContextCompat.getDrawable). */
        public static Drawable load(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
