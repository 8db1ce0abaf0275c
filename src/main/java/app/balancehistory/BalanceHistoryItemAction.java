/*
 * Routes a tap on a balance history row to the right screen and logs it. The row's fields choose
 * one of three paths, tested in this order: a transaction id opens the transaction detail; a
 * withdrawal id on a "withdrawal" type opens that withdrawal; anything else opens either the row's
 * URL or the order with that id. Each path sends a click event through the fragment's view model
 * with the tapped position, the item and the destination's route. Navigation uses the view model's
 * navigators together with its event source's tracker and screen name.
 */
package app.balancehistory;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryViewModel;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.Hilt_BalanceHistoryFragment;

import analytics2.WalletClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.navigation.actions.ReferralNavigator;
import app.tracking.route.ScreenRoutes;
import app.wallet.search.BalanceHistoryItem;

public final class BalanceHistoryItemAction extends Lambda<Unit> implements Function2<Integer, BalanceHistoryItem, Unit> {
    public final BalanceHistoryFragment fragment;;

    public BalanceHistoryItemAction(BalanceHistoryFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer p1, BalanceHistoryItem p2) {
        invoke(((Number)p1).intValue(), p2);
        return Unit.INSTANCE;
    }

    public final void invoke(int position, BalanceHistoryItem item) {
        Context context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        BalanceHistoryViewModel viewModel2 = fragment.requireViewModel();
        Hilt_BalanceHistoryFragment fragment2 = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "fragment");
        // A pending entry with a payment link opens that link instead of the order detail
        boolean hasGalnorenUrl = kotlin.jvm.internal.Intrinsics.areEqual(item.status, "pending") && !(item.url == null || kotlin.text.StringsKt.isBlank(item.url));
        ReferralNavigator paymentNavigation = viewModel2.paymentNavigator;
        // A transaction id wins even on a withdrawal row, so a row with both ids always opens the
        // transaction detail.
        if (item.transactionId != null) {
            if ((context = fragment2.getContext()) != null) {
                // Without a context, for example after the fragment detaches, the event is
                // skipped, but navigation still runs.
                viewModel2.sendClickEvent(context, WalletClickAction.TransactionAction.instance, ScreenRoutes.transactionDetailSuccess.getRoute(), position, item);
            }
            NavController navController = NavHostFragment.findNavController(fragment2);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            String transactionType = item.transactionType;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionType, "transactionType");
            viewModel2.transactionNavigator.navigateToTransaction(navController, item.transactionId, transactionType, viewModel2.eventSource.getTracker(), viewModel2.eventSource.getScreenName());
        } else if (item.withdrawalId != null && kotlin.jvm.internal.Intrinsics.areEqual(item.transactionType, "withdrawal")) {
            if ((context = fragment2.getContext()) != null) {
                viewModel2.sendClickEvent(context, WalletClickAction.TransactionAction.instance, ScreenRoutes.walletWithdrawDetails.getRoute(), position, item);
            }
            NavController navController = NavHostFragment.findNavController(fragment2);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            paymentNavigation.navigateToUserById(navController, item.withdrawalId, viewModel2.eventSource.getTracker(), viewModel2.eventSource.getScreenName());
        } else {
            // hasGalnorenUrl is true only when status is exactly "pending" and url is non-blank. A
            // pending row whose url is "   " falls through to the order path.
            if (hasGalnorenUrl) {
                // With no context nothing is opened, and the event check below skips the event
                // too.
                if ((context = fragment2.getContext()) != null && item.url != null) {
                    viewModel2.savedState.openUrl(context, item.url);
                }
            } else {
                // item.id must parse as a decimal long, so "1024" gives 1024. Any other text makes
                // parseLong throw NumberFormatException before navigation or the event.
                long id = Long.parseLong(item.id);
                NavController navController = NavHostFragment.findNavController(fragment2);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                paymentNavigation.navigateToOrderById(navController, id, viewModel2.eventSource.getTracker(), viewModel2.eventSource.getScreenName());
            }
            // Unlike the two branches above, this event is sent after the URL or order screen is
            // opened. Its route shows which of the two was chosen.
            if ((context = fragment2.getContext()) != null) {
                viewModel2.sendClickEvent(context, WalletClickAction.TransactionAction.instance, hasGalnorenUrl ? ScreenRoutes.walletGalnoren.getRoute() : ScreenRoutes.walletTransaction.getRoute(), position, item);
            }
        }
    }
}
