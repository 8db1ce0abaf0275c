/*
 * Holds an Android Context in a mutable static field for global access.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("StaticFieldLeak")
public final class LibraryContextHolder {
    public static Context appContext;
}
