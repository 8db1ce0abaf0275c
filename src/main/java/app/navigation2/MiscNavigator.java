package app.navigation2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.navigation.NavController;

import app.navigation.actions.ActivityNavigator;
import app.navigation.actions.WebNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screens' miscellaneous navigation (the injected miscNavigation): files, settings, the dialer
 * and sharing go to the system; the activity is finished or recreated in place.
 */
public final class MiscNavigator implements WebNavigator {

    /** Not worked out yet: the permission rationale sheet has no destination in the graph. */
    @Override
    public void navigateToShare(NavController navController, String rawUrl, String categoryId, String orderId, String text, String title, boolean enabled) {
        throw new UnsupportedOperationException("navigateToShare");
    }

    /** Not worked out yet: no caller found. */
    @Override
    public void navigateToTab(NavController navController, int tabIndex) {
        throw new UnsupportedOperationException("navigateToTab");
    }

    /** Opens a saved file (a downloaded invoice PDF) in the app that views its type. */
    @Override
    public void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, context.getContentResolver().getType(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void openSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void dialNumber(Context context, String phoneNumber) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void shareUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType(context.getContentResolver().getType(uri)).putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void restartActivity(Activity activity) {
        activity.startActivity(activity.getIntent());
        activity.finish();
    }

    @Override
    public void finishActivity(Activity activity) {
        activity.finish();
    }

    @Override
    public void recreateActivity(Activity activity) {
        activity.recreate();
    }

    /** Not worked out yet: the callers ask through PermissionRequester instead. */
    @Override
    public void requestPermission(Activity activity, String permission, Function0<Unit> callback) {
        throw new UnsupportedOperationException("requestPermission");
    }

    /** Not worked out yet: no caller found. */
    @Override
    public void openDialog(Activity activity, ActivityNavigator activityNavigator, String transactionId) {
        throw new UnsupportedOperationException("openDialog");
    }
}
