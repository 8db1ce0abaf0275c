package com.rensavan.smartsari.feature.account.presentation.prepare_document;

import androidx.lifecycle.ViewModel;

import app.navigation.actions.ScreenNavigator;

/**
 * Holds only the navigator it is given and keeps no state of its own.
 */
public final class PrepareDocumentDialogViewModel extends ViewModel {

    public final ScreenNavigator useCase;

    /** The next step after the checklist. */
    public final Router router = new Router();

    /** Where the next button goes: the KYC entry screen, where the documents are sent. */
    public static final class Router {
        public void navigateNext(androidx.navigation.NavController controller) {
            controller.navigate(com.rensavan.smartsari.R.id.action_kycEntryFragment);
        }
    }

    public PrepareDocumentDialogViewModel(ScreenNavigator useCase) {
        this.useCase = useCase;
    }
}
