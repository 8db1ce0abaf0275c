/*
 * Creates the BalanceBinding that serves a given BalanceViewModel.
 */
package app.totalprice;

public interface BindingFactory {
    BalanceBinding create(BalanceViewModel balanceViewModel);
}
