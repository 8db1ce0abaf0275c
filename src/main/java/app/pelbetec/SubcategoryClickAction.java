/*
 * Handles a tap on one product row. It records the click with the row index and product name, then
 * opens one of three screens depending on login and verification. Guests go to login, verified
 * users to the product detail with its id, name, code and image URL, and other signed-in users to
 * identity verification. Each path finds its NavController from the fragment.
 */
package app.pelbetec;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.FormNavigator;
import app.navigation.actions.ScreenNavigator;
import app.payment.Product;
import app.tracking.route.ScreenRoutes;
import app.ui.cards.CardActionsView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;
import kotlin.Unit;

public final class SubcategoryClickAction extends Lambda implements Function0 {
    public final CreditsTab this$0;
    public final Fragment fragment;
    public final int index;
    public final Product subcategory;

    public SubcategoryClickAction(CreditsTab creditsTab, Fragment fragment, int index, Product product) {
        super(0);
        this.this$0 = creditsTab;
        this.fragment = fragment;
        this.index = index;
        this.subcategory = product;
    }

    @Override // fw.Function0
    public final Object invoke() {
        PelbeTecViewModel viewModel = this.this$0.viewModel;
        Fragment fragment = this.fragment;
        int index = this.index;
        Product product = this.subcategory;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(product, "productItem");
        // Verified means kycStatus equals "verified" or the remote toggle skips verification. For
        // example, a null status with skipping on counts as verified.
        boolean verified = Intrinsics.areEqual(viewModel.kycStatus, "verified") || viewModel.kycToggle.isVerificationSkipped();
        // Guests, verified users and unverified users each go to a different screen
        if (!viewModel.isLoggedIn) {
            // Login is checked first, so a guest goes to login even when verification is skipped.
            viewModel.recordItemClick(index, product.getName(), ScreenRoutes.login);
            ScreenNavigator router = viewModel.router;
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            ScreenNavigator.DefaultImpls.openLogin$default(router, controller, viewModel.getExternalDataSource().getCurrentRoute().getName(), viewModel.getExternalDataSource().getPreviousRoute().getName(), null, 8, null);
        } else if (verified) {
            viewModel.recordItemClick(index, product.getName(), ScreenRoutes.dralaBexDetail);
            FormNavigator detailRouter = viewModel.detailRouter;
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            detailRouter.openDetail(controller, product.getId(), product.getName(), product.getCode(), product.getImageUrl(), viewModel.getExternalDataSource().getCurrentRoute().getName(), viewModel.getExternalDataSource().getPreviousRoute().getName());
        } else {
            viewModel.recordItemClick(index, product.getName(), ScreenRoutes.kycVerification);
            // If the fragment has no context, the click is still recorded but no screen opens.
            Context context = fragment.getContext();
            if (context != null) {
                CardActionsView navHelper = viewModel.navHelper;
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                navHelper.openVerification(context, controller);
            }
        }
        return Unit.INSTANCE;
    }
}
