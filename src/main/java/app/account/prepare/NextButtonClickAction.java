package app.account.prepare;

import android.app.Dialog;

import androidx.navigation.NavController;

import com.rensavan.smartsari.feature.account.presentation.prepare_document.PrepareDocumentDialogFragment;
import com.rensavan.smartsari.feature.account.presentation.prepare_document.PrepareDocumentDialogViewModel;

import fw.l_2;

import gw.j;

import app.provider.s0_2;

public final class NextButtonClickAction extends j implements l_2 {
    public final PrepareDocumentDialogFragment $dialogFragment;

    public NextButtonClickAction(PrepareDocumentDialogFragment prepareDocumentDialogFragment) {
        super(1);
        this.$dialogFragment = prepareDocumentDialogFragment;
    }

    @Override
    public Object invoke(Object o) {
        PrepareDocumentDialogFragment prepareDocumentDialogFragment = this.$dialogFragment;
        PrepareDocumentDialogViewModel viewModel = prepareDocumentDialogFragment.viewModel;
        // A null viewModel ends this click with an exception, so neither navigation nor dismissal
        // happens.
        if (viewModel == null) {
            fs.b_2.D3("viewModel");
            throw null;
        }
        NavController controller = s0_2.J1(prepareDocumentDialogFragment);
        // Navigation runs before the dialog is dismissed. A dialog that is already null is
        // skipped, so repeated clicks do not fail here.
        viewModel.router.navigateNext(controller);
        Dialog dialog = this.$dialogFragment.l;
        if (dialog != null) {
            dialog.dismiss();
        }
        return uv.l_2.a;
    }
}
