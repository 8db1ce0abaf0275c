/*
 * Holds what an advertising-ID lookup needs: an Android context, ID preferences and a coroutine
 * context, plus a mutable adInfo slot that stays null until something assigns it.
 */
package app.adinfo;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.prefs.adid.AdIdPreferences;

import kotlin.coroutines.CoroutineContext;

public final class AdvertisingContext {
    public final Context context;
    public final AdIdPreferences settings;
    public final CoroutineContext executor;

    public AdvertisingIdClient.Info adInfo;

    public AdvertisingContext(
            Context context,
            AdIdPreferences settings,
            CoroutineContext executor
    ) {
        this.context = context;
        this.settings = settings;
        this.executor = executor;
    }
}
