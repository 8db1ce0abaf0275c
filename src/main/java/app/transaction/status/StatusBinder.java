/*
 * Fills a section header's capsule state. The header title is the shared status string. The
 * capsule's text and style come from the badge that ServiceLocator returns for the state's status
 * value.
 */
package app.transaction.status;

import android.content.Context;

import com.rensavan.smartsari.R;

import app.transaction.TransactionStatus;
import app.ui.widget.CapsuleView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import payment.status.StatusInfoState;
import px.ServiceLocator;
import sectionheader.SectionHeaderCapsuleView;
import kotlin.Unit;

public final class StatusBinder extends Lambda implements Function1 {
    public final Context $context;
    public final StatusInfoState $state;

    public StatusBinder(Context context, StatusInfoState statusInfoState) {
        super(1);
        this.$context = context;
        this.$state = statusInfoState;
    }

    @Override
    public Object invoke(Object o) {
        SectionHeaderCapsuleView.CapsuleState capsuleState = (SectionHeaderCapsuleView.CapsuleState) o;
        Intrinsics.checkNotNullParameter(capsuleState, "$this$newItem");
        Context context = this.$context;
        String status = this.$state.status;
        // A null status is looked up as "", so a badge is still fetched and its text and tone are
        // used.
        TransactionStatus.StatusBadge statusBadge = ServiceLocator.getStatusBadge(context, status == null ? "" : status);
        capsuleState.headerStyle.title = this.$context.getString(R.string.shared_res_status);
        String text = statusBadge.text;
        capsuleState.capsuleStyle.text = text;
        CapsuleView.CapsuleStyle tone = statusBadge.tone;
        // The tone is asserted non-null before setStyle, so a badge without a tone throws here,
        // after the title and text are already set.
        Intrinsics.checkNotNullParameter(tone, "value");
        capsuleState.capsuleStyle.setStyle(tone);
        return Unit.INSTANCE;
    }
}
