/*
 * The retry action of the denom list error snackbar. It refreshes the fragment's paging adapter,
 * if there is one, and then dismisses the snackbar that was tapped.
 */
package dralabex.denomlist;

import androidx.paging.PagingDataAdapter;
import app.snackbar.BaseSnackbar;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnackbarRetryAction extends Lambda implements Function1 {
    public final PelbeTecDenomListFragment $fragment;

    public SnackbarRetryAction(PelbeTecDenomListFragment pelbeTecDenomListFragment) {
        super(1);
        this.$fragment = pelbeTecDenomListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        BaseSnackbar baseSnackbar = (BaseSnackbar) obj;
        Intrinsics.checkNotNullParameter(baseSnackbar, "snackbar");
        PagingDataAdapter denomAdapter = this.$fragment.denomAdapter;
        // Before the fragment sets its adapter there is nothing to refresh, but the snackbar is
        // still dismissed.
        if (denomAdapter != null) {
            denomAdapter.refresh();
        }
        baseSnackbar.dismiss();
        return Unit.INSTANCE;
    }
}
