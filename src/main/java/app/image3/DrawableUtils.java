/*
 * Loads, resizes and looks up drawables for views, and the three loaders share one failure policy.
 * When ImageConfig.enabled is set, a missing result throws ImageException; otherwise an empty
 * ColorDrawable is returned, so none of them returns null. Errors caught while loading or resizing
 * go to ImageConfig.listener when one is set, and are logged otherwise. The class also reads a
 * text view's left and right compound drawables and the system screen width.
 */
package app.image3;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

import image.model.ImageConfig;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function1;

public final class DrawableUtils {
    /**
     * A Service context gets an empty ColorDrawable at once, without resolving the attribute and
     * without the strict-mode throw.
     */
    public static Drawable attrDrawable(Context context, int attr) {
        if (context instanceof Service) {
            return new ColorDrawable();
        }
        if (context != null) {
            // Resolves attr against the context's theme. The array is recycled before the null
            // check, so it is released on both paths.
            TypedArray array = context.obtainStyledAttributes(new int[]{attr});
            Drawable drawable = array.getDrawable(0);
            array.recycle();
            if (drawable != null) {
                return drawable;
            }
        }
        // Reached when the context is null or the attribute resolves to no drawable.
        if (ImageConfig.enabled) {
            throw new ImageException("attrDrawable(): returned drawable is null", null, 2);
        }
        return new ColorDrawable();
    }

    public static Drawable drawable(Context context, int resId, Integer errorColor, Integer optionalWidth,
            Integer optionalHeight, int defaultsMask) {
        if (context != null) {
            try {
                // Loads through AppCompatResources, which also inflates vector drawables.
                Drawable drawable = AppCompatResources.getDrawable(context, resId);
                if (drawable != null) {
                    return drawable;
                }
            } catch (OutOfMemoryError | Resources.NotFoundException e) {
                Function1 listener = ImageConfig.listener;
                if (listener != null) {
                    listener.invoke(new ImageException(e, "lib_ui"));
                } else {
                    Log.e("DrawableUtils", "drawable(): failed to load drawable", e);
                }
            }
        }
        if (ImageConfig.enabled) {
            throw new ImageException("drawable(): returned drawable is null", null, 2);
        }
        return new ColorDrawable();
    }

    // drawable() with its optional arguments left out (mask 14: errorColor, optionalWidth, optionalHeight).
    public static Drawable getDrawable(Context context, int resId) {
        return drawable(context, resId, null, null, null, 14);
    }

    @SuppressLint("RestrictedApi")
    /** resizeDrawable under the name the text-view helpers use. */
    public static Drawable resizeDrawable2(Context context, Drawable drawable, int width, int height) {
        return resizeDrawable(context, drawable, width, height);
    }

    /**
     * Returns the input itself when it already has the requested intrinsic size, or when the size
     * is invalid and strict mode is off. Otherwise it returns a new BitmapDrawable of exactly
     * width×height.
     */
    public static Drawable resizeDrawable(Context context, Drawable drawable, int width, int height) {
        // A null context or drawable goes straight to the strict-mode check at the end.
        if (context != null && drawable != null) {
            if (width <= 0 || height <= 0) {
                if (ImageConfig.enabled) {
                    throw new ImageException("resizeDrawable(): width and height must be > 0", null, 2);
                }
                return drawable;
            }
            if (drawable.getIntrinsicWidth() == width && drawable.getIntrinsicHeight() == height) {
                return drawable;
            }
            Drawable sourceDrawable;
            // A wrapped drawable is unwrapped so that, when it holds a bitmap, its pixels are
            // scaled directly instead of being redrawn.
            if (drawable instanceof androidx.appcompat.graphics.drawable.DrawableWrapperCompat) {
                sourceDrawable = ((androidx.appcompat.graphics.drawable.DrawableWrapperCompat) drawable).getDrawable();
            } else {
                sourceDrawable = drawable;
            }
            try {
                BitmapDrawable resized;
                if (sourceDrawable instanceof BitmapDrawable) {
                    // Uses filtered scaling; for example, a 96×96 bitmap requested at 48×48 gives
                    // a 48×48 bitmap.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) sourceDrawable).getBitmap(),
                            width, height, true);
                    resized = new BitmapDrawable(context.getResources(), scaledBitmap);
                } else {
                    // Falls back to the target size when the drawable has no intrinsic size
                    Bitmap bitmap = Bitmap.createBitmap(
                            drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width,
                            drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height,
                            Bitmap.Config.ARGB_8888);
                    // Draws the drawable that was passed in (the wrapper, when there is one) at
                    // its own size and then scales it. For example, a 48×48 vector requested at
                    // 24×24 is drawn at 48×48 and scaled down.
                    Canvas canvas = new Canvas(bitmap);
                    // This changes the caller's drawable, which keeps these bounds after the
                    // method returns.
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    resized = new BitmapDrawable(context.getResources(), scaledBitmap);
                }
                return resized;
            } catch (OutOfMemoryError exception) {
                Function1 listener = ImageConfig.listener;
                if (listener != null) {
                    listener.invoke(new ImageException(exception, "lib_ui"));
                } else {
                    Log.e("DrawableUtils", "resizeDrawable(): failed to resize drawable", exception);
                }
            }
        }
        if (ImageConfig.enabled) {
            throw new ImageException("resizeDrawable(): returned drawable is null", null, 2);
        }
        return new ColorDrawable();
    }

    public static Drawable startDrawable(TextView view) {
        // getCompoundDrawables returns the drawables in the order left, top, right, bottom, so
        // index 0 is the left one, or null when none is set.
        return view.getCompoundDrawables()[0];
    }

    public static Drawable endDrawable(TextView view) {
        // Index 2 is the right drawable, or null when none is set.
        return view.getCompoundDrawables()[2];
    }

    // The names the button views use for the two above.
    public static Drawable getStartDrawable(TextView view) {
        return startDrawable(view);
    }

    public static Drawable getEndDrawable(TextView view) {
        return endDrawable(view);
    }

    /** screenWidth under the name the tab views use. */
    public static int getScreenWidth() {
        return screenWidth();
    }

    public static int screenWidth() {
        // Reads the width in pixels from the system resources, not from a particular activity or
        // window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
