package com.rensavan.smartsari.feature.bills.presentation.detail;


/**
 * The dispatch branches of UiEventDispatcher (app.subscribers) for this package, moved here
 * unchanged so the dispatcher does not name these screens; they forward to it as CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onUiEvent(Object target, int kind, Object value) {
        switch (kind) {
            case 12:
                onBillsMessage((BillsTransactionDetailViewModel) target, (Integer) value);
                return;
        }
    }

    public static void onBillsMessage(BillsTransactionDetailViewModel viewModel, Integer messageId) {
        viewModel.messageEvents.j(messageId);
    }

}
