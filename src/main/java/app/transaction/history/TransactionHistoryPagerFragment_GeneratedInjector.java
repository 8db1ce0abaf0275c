package app.transaction.history;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerFragment;

/**
 * Injects dependencies into the transaction history pager fragment. The fragment component that
 * implements it also serves the injectors of the pager's product tab and of the receipt screens
 * (the generated component implements every screen's injector).
 */
public interface TransactionHistoryPagerFragment_GeneratedInjector extends producthistory.TransactionHistoryProductFragmentInjector,
        previewdi.ReceiptPreviewInjector, changepricedi.ReceiptChangePriceInjector {
    void injectTransactionHistoryPagerFragment(TransactionHistoryPagerFragment fragment);
}
