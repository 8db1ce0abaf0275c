package com.rensavan.smartsari.feature.account.presentation.prepare_document;

import androidx.lifecycle.ViewModel;

import app.navigation.actions.ScreenNavigator;

/**
 * Holds only the navigator it is given and keeps no state of its own.
 */
public final class PrepareDocumentDialogViewModel extends ViewModel {

    public final ScreenNavigator useCase;

    /** The next step after the checklist. */
    public final app.account.prepare.PrepareDocumentRouter router = new app.account.prepare.PrepareDocumentRouter();

    public PrepareDocumentDialogViewModel(ScreenNavigator useCase) {
        this.useCase = useCase;
    }
}
