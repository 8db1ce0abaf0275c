/*
 * Process-wide image settings kept in static fields: an application context and resources, an
 * on/off switch that starts true, and an optional ImageException listener.
 */
package image.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import app.image3.ImageException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressLint({"StaticFieldLeak"})
public final class ImageConfig {
    public static Context context = null;
    public static boolean enabled = true;
    public static Function1<? super ImageException, Unit> listener = null;
    public static Resources resources = null;
}
