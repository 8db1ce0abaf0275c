/*
 * No-argument callback that opens the same permission explanation screen as
 * PermissionRationaleAction. It uses the title, description, continue and later strings and the
 * CDN lock image, sent through the view model's WebNavigator. Both the navigator and the nav
 * controller are looked up from the fragment each time it runs. getString requires the fragment to
 * be attached, so it is only usable while the fragment has a context.
 */
package receipt.preview;

import androidx.navigation.NavController;

import app.navigation.actions.WebNavigator;
import app.prefs.CdnHost;
import app.provider.NavControllerHelper;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class PermissionRationaleRetryAction extends Lambda implements Function0 {
    public final ReceiptPreviewFragment fragment;

    public PermissionRationaleRetryAction(ReceiptPreviewFragment receiptPreviewFragment) {
        super(0);
        this.fragment = receiptPreviewFragment;
    }

    @Override
    public Object invoke() {
        WebNavigator webNavigator = this.fragment.requireViewModel().receiptFormatter;
        NavController findNavController = NavControllerHelper.findNavController(this.fragment);
        String string = this.fragment.getString(R.string.receipt_allow_permission_title);
        // A null resource string makes checkNotNullExpressionValue throw here rather than pass
        // null on to the navigator.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.receipt_allow_permission_title)");
        String string2 = this.fragment.getString(R.string.receipt_allow_permission_desc);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.receipt_allow_permission_desc)");
        String string3 = this.fragment.getString(R.string.shared_res_continue);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.shared_res_continue)");
        String string4 = this.fragment.getString(R.string.shared_res_later);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.shared_res_later)");
        // The lock image URL is built from CdnHost.instance. The remaining trailing arguments
        // select the navigator's defaulted overload.
        WebNavigator.WebNavigatorDefaults.navigateToShareWithDefaults$default(webNavigator, findNavController, string, string2, string3, string4, CdnHost.buildWebDrawable$default(CdnHost.instance, "img_small_access_lock.png", false, 2).toStringUrl(), false, 64, null);
        return Unit.INSTANCE;
    }
}
