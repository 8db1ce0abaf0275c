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

    /**
     * Binds the section to the screen's code source: the code (CallbackRouter kind 11) and the
     * order's status (UiEventDispatcher kind 11) each replace their field of the state.
     */
    @Override
    public void bindExternalData(TransactionCodeContract externalData) {
        setExternalDataSource(externalData);
        observe(externalData.getCodeLiveData(), new app.dispatch.CallbackRouter(this, 11));
        observe(externalData.getStatusLiveData(), new app.subscribers.UiEventDispatcher(this, 11));
    }

    /** The snackbar messages under the name the game credit detail screen uses. */
    public final LiveData<kotlin.Pair<SnackbarMessage.Tone, String>> getNeedAuthenticationEvent() {
        return message;
    }

    /** The code source of the screen showing the section. */
    public TransactionCodeContract getContract() {
        return getExternalDataSource();
    }
}
