/*
 * Configures a SingleActionView.State for the prepare-document sheet: the title is the shared
 * "next" string read through the captured context, the style is primary, and the click action is a
 * NextButtonClickAction bound to the captured dialog fragment.
 */
package app.account.prepare;

import kotlin.Unit;
import android.content.Context;

import app.singleaction.SingleActionView;
import app.ui.components2.BaseButton;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.prepare_document.PrepareDocumentDialogFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NextButtonBinder extends Lambda implements Function1 {
    public final Context $context;
    public final PrepareDocumentDialogFragment $dialogFragment;

    public NextButtonBinder(Context context, PrepareDocumentDialogFragment prepareDocumentDialogFragment) {
        super(1);
        this.$context = context;
        this.$dialogFragment = prepareDocumentDialogFragment;
    }

    @Override
    public Object invoke(Object o) {
        SingleActionView.State state = (SingleActionView.State) o;
        state.title = this.$context.getString(R.string.shared_res_next);
        // The sheet's one action: the primary button (the base state starts all black).
        state.setStyle(BaseButton.ButtonVariant.PRIMARY);
        // A new click action is made on each invoke and holds the same fragment reference, which
        // it uses only when the button is clicked.
        state.onClick = new NextButtonClickAction(this.$dialogFragment);
        return Unit.INSTANCE;
    }
}
