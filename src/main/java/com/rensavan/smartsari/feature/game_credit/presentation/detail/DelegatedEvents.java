package com.rensavan.smartsari.feature.game_credit.presentation.detail;


/**
 * The dispatch branches of UiEventDispatcher (app.subscribers) for this package, moved here
 * unchanged so the dispatcher does not name these screens; they forward to it as CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onUiEvent(Object target, int kind, Object value) {
        switch (kind) {
            case 16:
                onDralaBexError((DralaBexTransactionDetailViewModel) target, (kotlin.Pair) value);
                return;
        }
    }

    public static void onDralaBexError(DralaBexTransactionDetailViewModel viewModel, kotlin.Pair error) {
        viewModel.errors.j(error);
    }

}
