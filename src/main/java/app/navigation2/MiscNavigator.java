/*
 * Turns navigation requests into NavController moves carrying a Bundle of screen arguments, or
 * into Android intents started from a Context or Activity. Only requestPermission catches the case
 * where no app handles the intent. Elsewhere ActivityNotFoundException reaches the caller, and
 * openDialog always throws.
 */
package app.navigation2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import app.navigation.actions.ActivityNavigator;
import app.navigation.actions.WebNavigator;

import com.rensavan.smartsari.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's other navigation: the update sheet, outside apps for links, and the activity itself. */
public final class MiscNavigator implements WebNavigator {
    /** The permission rationale sheet, with the arguments it reads. */
    @Override
    public void navigateToShare(NavController navController, String title, String description, String primaryText, String secondaryText, String imageUrl, boolean goToSettings) {
        // Each key is the name the rationale sheet reads; a renamed key leaves that argument unset
        // on the sheet rather than failing here.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putString("btnPrimary", primaryText);
        bundle.putString("btnSecondary", secondaryText);
        bundle.putString("image", imageUrl);
        bundle.putBoolean("goToSettings", goToSettings);
        navController.navigate(R.id.rationaleDialog, bundle);
    }

    /** The app-update sheet, of the update type given (1 forced, 0 soft). */
    @Override
    public void navigateToTab(NavController navController, int updateType) {
        Bundle bundle = new Bundle();
        // Stored as an int, so the sheet has to read it back with getInt.
        bundle.putInt("appUpdateType", updateType);
        navController.navigate(R.id.action_appUpdateDialogFragment, bundle);
    }

    @Override
    public void openUri(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void openSettings(Context context) {
        // Uri.fromParts builds the opaque uri package:<this app's package>, which makes the
        // details screen open on this app.
        context.startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
    }

    @Override
    public void dialNumber(Context context, String phoneNumber) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed and the user still
        // presses call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    @Override
    public void shareUri(Context context, Uri uri) {
        // Any MIME type is declared, so every app taking ACTION_SEND streams is offered; the null
        // title leaves the chooser's default heading.
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, uri), null));
    }

    /** The permission rationale's "go to settings": the app's settings page. */
    @Override
    public void restartActivity(Activity activity) {
        openSettings(activity);
    }

    @Override
    public void finishActivity(Activity activity) {
        activity.finish();
    }

    @Override
    public void recreateActivity(Activity activity) {
        activity.recreate();
    }

    /** Opens the link in the app that handles it; when none does, runs the fallback. */
    @Override
    public void requestPermission(Activity activity, String url, Function0<Unit> onActivityNotFound) {
        // Only ActivityNotFoundException is caught, and then the fallback runs instead of the link
        // opening; any other failure propagates.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            onActivityNotFound.invoke();
        }
    }

    @Override
    public void openDialog(Activity activity, ActivityNavigator activityNavigator, String transactionId) {
        throw new UnsupportedOperationException("openDialog");
    }
}
