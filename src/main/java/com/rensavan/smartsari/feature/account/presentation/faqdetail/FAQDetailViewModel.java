/*
 * Holds a ScreenNavigator and an AppLinkNavigator, fixed once by the constructor and exposed as
 * public final fields for the owning screen to call; it adds no behaviour.
 */
package com.rensavan.smartsari.feature.account.presentation.faqdetail;

import androidx.lifecycle.ViewModel;

import app.navigation.actions.AppLinkNavigator;
import app.navigation.actions.ScreenNavigator;

public final class FAQDetailViewModel extends ViewModel {
    public final ScreenNavigator faqRepository;
    public final AppLinkNavigator feedbackRepository;

    public FAQDetailViewModel(ScreenNavigator faqRepository, AppLinkNavigator feedbackRepository) {
        this.faqRepository = faqRepository;
        this.feedbackRepository = feedbackRepository;
    }

}
