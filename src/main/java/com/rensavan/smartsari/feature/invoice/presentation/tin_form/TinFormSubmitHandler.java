/*
 * Submit action for the TIN form's action dialog: it builds an UpdateUserInfoRequest, shows the
 * view model's loading indicator, launches UpdateTinAction in the view model's scope on its
 * dispatcher, and only then dismisses the dialog. isDummyTin, fixed at construction, picks between
 * the two request shapes.
 */
package com.rensavan.smartsari.feature.invoice.presentation.tin_form;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.BuildersKt;

import app.dialog3.ActionDialog;

import com.rensavan.smartsari.lib.user.dto.request.UpdateUserInfoRequest;

import kotlin.jvm.functions.Function1;

import balance.AmountState;

import kotlin.jvm.internal.Lambda;

import invoice.tinform.UpdateTinAction;

import kotlin.Unit;

public final class TinFormSubmitHandler extends Lambda implements Function1 {
    public TinFormSubmitHandler(TinFormFragment tinFormFragment, 
        boolean isDummyTin) {
        super(1);
        this.tinFormFragment = tinFormFragment;
        this.isDummyTin = isDummyTin;
    }

    public final TinFormFragment tinFormFragment;

    public final boolean isDummyTin;

    @Override
    public Object invoke(Object var) {
        ActionDialog it = ((ActionDialog) (var));
        TinFormViewModel model = tinFormFragment.getViewModel();
        Fragment fragment = tinFormFragment;
        boolean dummyTin = isDummyTin;
        // requireContext throws if the fragment has no context; the context is taken here and
        // passed into UpdateTinAction.
        Context context = fragment.requireContext();
        UpdateUserInfoRequest request;
        if (dummyTin) {
            // A dummy TIN sends only Boolean.TRUE in the fourth slot and leaves the TIN slot null.
            request = new UpdateUserInfoRequest(null, null, null, Boolean.TRUE, 7);
        } else {
            // Send the entered TIN, or an empty one when nothing was entered.
            AmountState tinState = model.tinInput.getValue();
            String tin = tinState == null ? null : tinState.getText();
            request = new UpdateUserInfoRequest(null, tin == null ? "" : tin, null, null, 13);
        }
        // Shown before the update is launched, so the indicator is visible while the request is
        // under way.
        model.loadingIndicator.show();
        app.ui.cards.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), model.dispatcher, 0, new UpdateTinAction(model, request, dummyTin, context, tinFormFragment, null), 2, null);
        it.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
