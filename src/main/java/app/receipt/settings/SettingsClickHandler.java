/*
 * Opens the receipt settings confirmation dialog on a tap: a new TwoButtonBuilder is filled by
 * ConfirmationDialogConfigurator, given style 1, wrapped in an ActionDialog on the tapped view's
 * context and shown at once. Each tap builds a fresh builder and dialog.
 */
package app.receipt.settings;

import android.content.Context;
import android.view.View;

import app.dialog2.ActionDialog;

import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsClickHandler extends Lambda implements Function1 {
    public final ReceiptSettingsFragment fragment;

    public SettingsClickHandler(ReceiptSettingsFragment receiptSettingsFragment) {
        super(1);
        this.fragment = receiptSettingsFragment;
    }

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        ConfirmationDialogConfigurator configurator = new ConfirmationDialogConfigurator(this.fragment);
        ActionDialog.Builder builder = new ActionDialog.TwoButtonBuilder();
        // The builder must be filled before the ActionDialog is constructed from it below.
        configurator.invoke(builder);
        builder.setStyle(1);
        new ActionDialog(context, builder).dialog.show();
        return Unit.INSTANCE;
    }
}
