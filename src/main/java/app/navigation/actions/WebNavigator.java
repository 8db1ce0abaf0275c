/*
 * Declares web, sharing, dialling and activity-lifecycle navigation. Its default methods send text
 * or an image through the system share chooser and open a chat link with ACTION_VIEW.
 * WebNavigatorDefaults fills navigateToShare's enabled flag from the mask before calling the
 * interface method.
 */
package app.navigation.actions;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface WebNavigator {
    void navigateToShare(NavController navController, String rawUrl, String categoryId, String orderId, String text, String title, boolean enabled);
    void navigateToTab(NavController navController, int tabIndex);
    void openUri(Context context, Uri uri);
    void openSettings(Context context);
    void dialNumber(Context context, String phoneNumber);
    void shareUri(Context context, Uri uri);
    void restartActivity(Activity activity);
    void finishActivity(Activity activity);
    void recreateActivity(Activity activity);
    void requestPermission(Activity activity, String permission, Function0<Unit> callback);
    void openDialog(Activity activity, ActivityNavigator activityNavigator, String transactionId);

    final class WebNavigatorDefaults {
		@SuppressWarnings("all")
        public static void navigateToShareWithDefaults(WebNavigator thisObj,
                NavController navController, String rawUrl, String categoryId,
                String orderId, String text, String title, boolean enabled,
                int mask, Object marker) {
            // Bit 64 stands for the enabled flag, whose default is true. A caller passing mask 64
            // with false still gets true.
            if ((mask & 64) != 0) {
                enabled = true;
            }
            // Other mask bits are ignored, so rawUrl through title pass on exactly as given.
            thisObj.navigateToShare(navController, rawUrl, categoryId, orderId,
                    text, title, enabled);
        }

        /** navigateToShareWithDefaults under its compiled name, as the receipt's rationale action calls it. */
        public static void navigateToShareWithDefaults$default(WebNavigator thisObj,
                NavController navController, String rawUrl, String categoryId,
                String orderId, String text, String title, boolean enabled,
                int mask, Object marker) {
            navigateToShareWithDefaults(thisObj, navController, rawUrl, categoryId, orderId, text, title, enabled, mask, marker);
        }
    }

    /** Hands the text to the system share sheet (the transaction codes, one per line). */
    default void sendText(Context context, String text) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        // The text/plain type lets apps that accept plain text appear in the chooser.
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser asks the user each time instead of using a remembered
        // default app.
        context.startActivity(android.content.Intent.createChooser(intent, null));
    }

    /** Hands the saved image (the receipt) to the system share sheet. */
    default void shareImage(Context context, Uri uri) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("image/*");
        // EXTRA_STREAM carries the uri, not the image bytes, so the receiving app must be able to
        // read that uri.
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        // Grants the chosen app temporary read access to the content uri. Without it the target
        // could not open the image.
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(android.content.Intent.createChooser(intent, null));
    }

    // Customer support: opens a chat link (WhatsApp, Messenger, Instagram) outside the app; does
    // nothing without an activity.
    default void openChat(Activity activity, ActivityNavigator navigator, String url) {
        // A null url is also skipped, so Uri.parse never sees null. The navigator argument is not
        // used.
        if (activity != null && url != null) {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
