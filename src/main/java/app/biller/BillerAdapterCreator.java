/*
 * Factory contract for making a BillerAdapter from a view model and the transaction details it
 * shows.
 */
package app.biller;

import app.data.ledger.TransactionDetails;

public interface BillerAdapterCreator {

  BillerAdapter create(BillerViewModel viewModel, TransactionDetails param);

}
