/*
 * Fills a two-button confirmation dialog builder for receipt settings: title and description from
 * string resources, a secondary button running ConfirmDialogPositiveAction, which dismisses and
 * saves, and a primary button running DismissDialogAction, which only dismisses.
 * SettingsClickHandler creates the builder, runs this configurator on it and only then builds and
 * shows the ActionDialog, so every field set here must be in place before that construction.
 */
package app.receipt.settings;

import app.dialog2.ActionDialog;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationDialogConfigurator extends Lambda implements Function1 {
    public final ReceiptSettingsFragment fragment;

    public ConfirmationDialogConfigurator(ReceiptSettingsFragment receiptSettingsFragment) {
        super(1);
        this.fragment = receiptSettingsFragment;
    }

    @Override
    public Object invoke(Object o) {
        ActionDialog.TwoButtonBuilder twoButtonBuilder = (ActionDialog.TwoButtonBuilder) o;
        Intrinsics.checkNotNullParameter(twoButtonBuilder, "$this$confirmation");
        String string = this.fragment.getString(R.string.receipt_setting_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.receipt_setting_dialog_title)");
        twoButtonBuilder.setTitle(string);
        String string2 = this.fragment.getString(R.string.receipt_setting_dialog_description);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.recei\u2026tting_dialog_description)");
        twoButtonBuilder.setMessage(string2);
        ActionDialog.TwoButtonBuilder.setSecondaryButton(twoButtonBuilder,
                this.fragment.getString(R.string.receipt_setting_dialog_negative_action_text), null,
                new ConfirmDialogPositiveAction(this.fragment), 2);
        // The primary button, labelled with the positive-action text, only closes the dialog;
        // saving is wired to the secondary button set just above.
        ActionDialog.TwoButtonBuilder.setPrimaryButton(twoButtonBuilder,
                this.fragment.getString(R.string.receipt_setting_dialog_positive_action_text), null,
                DismissDialogAction.INSTANCE, 2);
        twoButtonBuilder.vertical = true;
        return Unit.INSTANCE;
    }
}
