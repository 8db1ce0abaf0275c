/*
 * Keeps a single Android Context in a public static field that any code can read or replace.
 */
package app.context2;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {
   public static Context appContext;
}
