/*
 * Handles the toolbar back click on the change-price screen. It reports a back action to the view
 * model, tagged with the transaction-detail-success route, and then asks the host activity to go
 * back. ToolbarBinder installs a new instance each time it binds.
 */
package receipt.changeprice;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceFragment;
import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.receipt3.ReceiptAction;
import app.tracking.route.ScreenRoutes;
import kotlin.Unit;

public final class BackClickHandler extends Lambda implements Function1 {
    public final ReceiptChangePriceFragment fragment;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        ReceiptChangePriceViewModel model = fragment.requireViewModel();
        ReceiptAction.BackReceiptAction backAction = ReceiptAction.BackReceiptAction.INSTANCE;
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        // The route is fixed to transactionDetailSuccess, unlike InputFocusHandler, which uses the
        // view model's current screen route.
        model.sendClick(backAction, ScreenRoutes.transactionDetailSuccess.getRoute(), null);
        ComponentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the back step is skipped, but the report above
        // has already been sent.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public BackClickHandler(ReceiptChangePriceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
