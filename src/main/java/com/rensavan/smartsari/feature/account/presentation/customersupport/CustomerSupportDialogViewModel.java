/*
 * Holds an EventBridge, an ActivityNavigator and a WebNavigator for the customer-support dialog,
 * fixed by the constructor and exposed as public final fields; it has no behaviour of its own.
 */
package com.rensavan.smartsari.feature.account.presentation.customersupport;

import androidx.lifecycle.ViewModel;

import app.event.EventBridge;

import app.navigation.actions.ActivityNavigator;
import app.navigation.actions.WebNavigator;

public final class CustomerSupportDialogViewModel extends ViewModel {
    public final EventBridge supportRepository;
    public final ActivityNavigator chatRepository;
    public final WebNavigator ticketRepository;

    /**
     * Stores each argument as given, with no null checks, so a null argument only shows up when a
     * caller uses that field.
     */
    public CustomerSupportDialogViewModel(EventBridge supportRepository, ActivityNavigator chatRepository, WebNavigator ticketRepository) {
        this.supportRepository = supportRepository;
        this.chatRepository = chatRepository;
        this.ticketRepository = ticketRepository;
    }

}
