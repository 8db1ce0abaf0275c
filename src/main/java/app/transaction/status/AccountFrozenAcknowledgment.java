/*
 * Fills a one-button dialog builder with the account-frozen title, description and action strings
 * from the context's resources. The button is wired to a DismissDialogAction built from the
 * captured view model and fragment.
 */
package app.transaction.status;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;

import app.dialog2.ActionDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AccountFrozenAcknowledgment extends Lambda implements Function1 {
    /**
     * Every string is read from this context when invoke runs, not at construction, so it must
     * still be usable then.
     */
    public final Context $ctx;
    public final AccountSessionViewModel this$0;
    public final Fragment $fragment;

    public AccountFrozenAcknowledgment(Context context, AccountSessionViewModel accountSessionViewModel, Fragment fragment) {
        super(1);
        this.$ctx = context;
        this.this$0 = accountSessionViewModel;
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        ActionDialog.OneButtonBuilder oneButtonBuilder = (ActionDialog.OneButtonBuilder) o;
        // A null builder throws here, before any text is set.
        Intrinsics.checkNotNullParameter(oneButtonBuilder, "$this$acknowledgment");
        String string = this.$ctx.getString(R.string.shared_res_account_frozen_title);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.s…res_account_frozen_title)");
        oneButtonBuilder.setTitle(string);
        String string2 = this.$ctx.getString(R.string.shared_res_account_frozen_description);
        Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(R.string.s…count_frozen_description)");
        oneButtonBuilder.setMessage(string2);
        // Unlike the title and message, the action label gets no non-null check. Mask 2 marks the
        // second argument as not given, so that parameter keeps its default and the null passed
        // for it is ignored.
        ActionDialog.OneButtonBuilder.setButton$default(oneButtonBuilder, this.$ctx.getString(R.string.shared_res_account_frozen_action), null, new DismissDialogAction(this.this$0, this.$fragment), 2);
        return Unit.INSTANCE;
    }
}
