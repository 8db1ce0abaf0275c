/*
 * Sets up the Braze SDK for the application when pause() runs, then asks Firebase Messaging for
 * the current push token. A Braze config is built from an API key string, a session timeout and a
 * flush interval, and applied to the application. Activity lifecycle callbacks are registered and
 * the in-app message manager is subscribed. The token arrives asynchronously and is delivered to a
 * MultiListener.
 */
package app.init;

import android.app.Application;

import app.bridge.AppBridge;

import com.braze.Braze;
import com.google.firebase.messaging.FirebaseMessaging;

import app.dispatch.MultiListener;

import com.braze.support.BrazeLogger;

public final class AppInitializer implements AppBridge {
    public final Application application;

    public AppInitializer(Application application) {
        this.application = application;
    }

    @Override // app.bridge.AppBridge
    public void pause() {
        Application application = this.application;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "app");
        com.braze.configuration.BrazeConfig.Builder builder = new com.braze.configuration.BrazeConfig.Builder();
        byte[] bs = {(byte) 4076853, (byte) 22575923, (byte) 24115, (byte) 1485157, (byte) 600161, (byte) 8501,
                (byte) 56, (byte) 20844083, (byte) 6980141, (byte) 561, (byte) 6400824, (byte) 693810, (byte) 291785269,
                (byte) 3058477, (byte) 431757108, (byte) 272995, (byte) 97584, (byte) 568115, (byte) 126467117,
                (byte) 80738, (byte) 89144, (byte) 3032880, (byte) 259526455, (byte) 7725, (byte) 989540, (byte) 311,
                (byte) 113456, (byte) 7013, (byte) 823, (byte) 4707, (byte) 1999155, (byte) 385478497, (byte) 3590242,
                (byte) 102966, (byte) 100148, (byte) 233312312};
        // The byte array becomes the API key string through the platform default charset. A blank
        // result skips setApiKey and logs a warning at priority W instead, so configuration still
        // goes ahead without a key.
        String string = new String(bs);
        if (!kotlin.text.StringsKt.isBlank(string)) {
            builder.setApiKey(string);
        } else {
            BrazeLogger.INSTANCE.brazelog(builder, BrazeLogger.Priority.W, null, false, j3.BlankApiKeyWarning.INSTANCE);
        }
        builder.setSessionTimeout(60);
        builder.setGreatNetworkDataFlushInterval(10);
        Braze.configure(application, builder.build());
        application.registerActivityLifecycleCallbacks(new com.braze.BrazeActivityLifecycleCallbackListener(true, true));
        com.braze.ui.inappmessage.BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(this.application);
        // getToken returns at once. Its result reaches the MultiListener, built with this
        // initializer and the value 7, only when the task completes.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiListener(this, 7));
    }
}
