/*
 * Navigates among the receipt screens (price change, Bluetooth device list, preview and settings)
 * and hands an image URI to an outside viewer. Arguments travel in bundles, except on the way to
 * the device list, where the business name and logo switch are written to the shared receiptStore
 * instead. Optional referrer and request values are only put when non-null, so receiving screens
 * see them as absent rather than null.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import app.navigation.actions.ProfileNavigator;
import app.product.price.ProductPriceInfo;
import forms.FormValidator;

import com.rensavan.smartsari.R;

public final class ReceiptNavigator implements ProfileNavigator {
    public final FormValidator receiptStore;

    public ReceiptNavigator(FormValidator formValidator) {
        this.receiptStore = formValidator;
    }

    @Override
    public void navigateToBanner(NavController navController, String requestKey, ProductPriceInfo productPriceInfo, String referrerScreen, String referrerUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        // changePriceData is the one required argument; it goes into the bundle serialized, under
        // the same key name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productPriceInfo, "changePriceData");
        Bundle bundle = new Bundle();
        bundle.putSerializable("changePriceData", productPriceInfo);
        if (requestKey != null) {
            bundle.putString("requestKey", requestKey);
        }
        if (referrerScreen != null) {
            bundle.putString("referrer_screen", referrerScreen);
        }
        if (referrerUrl != null) {
            bundle.putString("referrer_url", referrerUrl);
        }
        navController.navigate(R.id.action_receiptChangePriceFragment, bundle, null);
    }

    @Override
    public void navigateToNotifications(NavController navController, String businessName, Boolean logoSwitchState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        // Only non-null values overwrite the store, so a null keeps whatever the store already
        // holds.
        if (businessName != null) {
            this.receiptStore.setBusinessName(businessName);
        }
        if (logoSwitchState != null) {
            boolean booleanValue = logoSwitchState;
            this.receiptStore.setLogoSwitchState(booleanValue);
        }
        navController.navigate(R.id.action_bluetoothDevicesFragment, null, null);
    }

    @Override
    public void navigateToProfile(NavController navController, String referrerScreen, String referrerUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        Bundle bundle = new Bundle();
        if (referrerScreen != null) {
            bundle.putString("referrer_screen", referrerScreen);
        }
        if (referrerUrl != null) {
            bundle.putString("referrer_url", referrerUrl);
        }
        navController.navigate(R.id.action_receiptPreviewFragment, bundle, null);
    }

    @Override
    public void navigateToSettings(NavController navController, String businessName, boolean logoSwitchState) {
        // Unlike the other methods, both keys are always put here, including a null business name,
        // and the switch is stored as a boxed Boolean.
        navController.navigate(R.id.action_receiptSettingFragment, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("businessName", businessName), new kotlin.Pair<>("logoSwitchState", Boolean.valueOf(logoSwitchState))), null);
    }

    @Override
    public void openBrowser(Context context, Uri uri) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The JPEG MIME type lets Android pick an image viewer, the read grant lets that app open
        // the URI, and NEW_TASK allows a start from a non-activity context.
        intent.setDataAndType(uri, "image/jpeg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
