/*
 * Dispatches a click by the kind given at construction, casting target to the type that kind
 * expects. Kind 0 calls target as a function with the clicked view, and kind 1 clears an input
 * field's text through its state. Any other kind marks the receipt preview as not sharing and
 * requests storage write permission. A target of the wrong type for its kind throws
 * ClassCastException when clicked.
 */
package app.button;

import android.view.View;

import app.permission.rationale.PermissionRequester;
import app.ui.inputfield.ClearTextAction;
import app.ui.inputfield.InputTextBase;
import receipt.preview.PermissionRationaleAction;
import receipt.preview.ReceiptLoadingHideAction;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ((Function1) target).invoke(v);
                break;
            }
            case 1: {
                InputTextBase this_ = (InputTextBase) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                this_.consumeState(new ClearTextAction(this_));
                break;
            }
            default: {
                ReceiptPreviewFragment this_ = (ReceiptPreviewFragment) target;
                int i = ReceiptPreviewFragment.NONE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Clears the share flag in the view model's saved state before the permission
                // request starts.
                this_.requireViewModel().savedStateHandle.set("share", Boolean.FALSE);
                PermissionRequester.PermissionRequesterDefaults.requestPermission(this_, this_.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", new ReceiptLoadingHideAction(this_), new PermissionRationaleAction(this_), null, false, 28, 48, null);
                break;
            }
        }
    }
}
