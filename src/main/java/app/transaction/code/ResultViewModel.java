package app.transaction.code;

import androidx.lifecycle.LiveData;

import app.common.SingleLiveEvent;
import app.navigation.actions.WebNavigator;
import app.transactioncode.TransactionCodeContract;
import app.transactioncode.TransactionCodeState;
import app.ui.section.BaseSection;

import snackbar.SnackbarMessage;

public final class ResultViewModel extends BaseSection<TransactionCodeState,
        TransactionCodeContract> {

    public static final int INITIAL_PAGE = 0;

    public final WebNavigator repository;
    public final SingleLiveEvent<kotlin.Pair<SnackbarMessage.Tone, String>> messageData;
    public final LiveData<kotlin.Pair<SnackbarMessage.Tone, String>> message;

    public ResultViewModel(WebNavigator repository) {
        super(new TransactionCodeState(null, null, 3));
        this.repository = repository;

        // message exposes the same event as read-only LiveData. Posts go through messageData, so
        // both fields must stay the same object.
        messageData = new SingleLiveEvent<>();
        message = messageData;
    }

    /** The snackbar messages under the name the game credit detail screen uses. */
    public final LiveData<kotlin.Pair<SnackbarMessage.Tone, String>> getNeedAuthenticationEvent() {
        return message;
    }
}
