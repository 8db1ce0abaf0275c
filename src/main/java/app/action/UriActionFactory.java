/*
 * Turns a url string into an OpenScreenClickHandler and runs such handlers against a Context.
 * Blank input, and any exception during parsing or construction, is logged through BrazeLogger at
 * error priority with the NullUrlMessage or FailedUriMessage supplier and yields null instead of a
 * handler.
 */
package app.action;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.braze.enums.Channel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.braze.support.BrazeLogger;

import click.OpenScreenClickHandler;

import app.bridge.AppBridge;

public class UriActionFactory implements AppBridge {

    public static final AppBridge instance = new UriActionFactory();

    public OpenScreenClickHandler createUriAction(String urlString, Bundle args, boolean popPrevious, Channel channel) {
        // These null checks sit outside the try block, so a null url or channel throws instead of
        // being logged and turned into null.
        Intrinsics.checkNotNullParameter(urlString, "url");
        Intrinsics.checkNotNullParameter(channel, "channel");
        try {
            // Whitespace-only input such as "   " counts as blank and ends here.
            if (StringsKt.isBlank(urlString)) {
                BrazeLogger.INSTANCE.brazelog(this, BrazeLogger.Priority.E, null, false, NullUrlMessage.instance);
                return null;
            }
            Uri uri = Uri.parse(urlString);
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            return new OpenScreenClickHandler(uri, args, popPrevious, channel);
        } catch (Exception e) {
            BrazeLogger.INSTANCE.brazelog(this, BrazeLogger.Priority.E, e, false, FailedUriMessage.instance);
            return null;
        }
    }

    public void open(Context context, OpenScreenClickHandler action) {
        Intrinsics.checkNotNullParameter(context, "context");
        action.execute(context);
    }

}
