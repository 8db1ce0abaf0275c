package app.account.prepare;

import androidx.navigation.fragment.FragmentKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

import androidx.navigation.NavController;

import com.rensavan.smartsari.feature.account.presentation.prepare_document.PrepareDocumentDialogFragment;
import com.rensavan.smartsari.feature.account.presentation.prepare_document.PrepareDocumentDialogViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class NextButtonClickAction extends Lambda implements Function1 {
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
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        NavController controller = FragmentKt.findNavController(prepareDocumentDialogFragment);
        // Navigation runs before the dialog is dismissed. A dialog that is already null is
        // skipped, so repeated clicks do not fail here.
        viewModel.router.navigateNext(controller);
        Dialog dialog = this.$dialogFragment.l;
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
