/*
 * Handles the cancel button of the invalid-referral dialog. It clears any typed referral code,
 * reopens the keyboard in a coroutine if the fragment still has a view, and then closes the
 * dialog.
 */
package register;

import androidx.lifecycle.LifecycleOwner;

import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment;

import app.dialog2.ActionDialog;

import kotlinx.coroutines.BuildersKt;
import app.ui.cards.CoroutineUtils;

import app.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleOwnerKt;

import app.pininput.ReferralCodeView;

public final class ReferralCancelListener extends Lambda implements Function1 {
    private final RegisterFragment fragment;

    public ReferralCancelListener(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        DialogFactory it = (ActionDialog) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The optional referral field may be absent, and in that case there is no text to clear.
        ReferralCodeView optionalField = fragment.optionalField;
        if (optionalField != null) {
            optionalField.inputView.inputText.getEditText().getText().clear();
        }
        // Only start the follow-up work while the fragment still has a view.
        if (fragment.getView() != null) {
            // getViewLifecycleOwner throws when no view exists, which is why the view check comes
            // first. Launching in the view lifecycle scope ties the coroutine to that view's
            // lifetime.
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), fragment.getDefaultDispatcher(), 0, new ShowKeyboardCoroutine(fragment, null), 2, null);
        }
        // The dialog is dismissed last, after the input is cleared and the follow-up coroutine is
        // scheduled.
        it.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
