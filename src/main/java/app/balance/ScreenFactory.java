/*
 * Declares one factory method that builds a CheckoutSection from a BalanceViewModel, transaction
 * details, a layout-manager supplier and an int.
 */
package app.balance;

import app.data.ledger.TransactionDetails;

import com.rensavan.smartsari.lib.ui.util.UnscrollableLinearLayoutManager;

import kotlin.jvm.functions.Function0;

public interface ScreenFactory {
  CheckoutSection create(BalanceViewModel balanceViewModel, TransactionDetails transactionDetails, Function0<UnscrollableLinearLayoutManager> layoutManagerFactory, int i);
}
