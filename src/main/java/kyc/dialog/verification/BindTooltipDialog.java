/*
 * Configures an EmptyStateState for VerifiedAccountDialogFragment. It sets an image built by
 * CdnHost, a title and subtitle from string resources, SizeMode.MATCH, an okay caption, and an
 * OnDoneClick handler. The fragment in this$0 supplies the strings and is also passed to the click
 * handler.
 */
package kyc.dialog.verification;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerifiedAccountDialogFragment;

import app.blocks.EmptyStateFullBlock;
import app.emptystate.EmptyStateView;
import app.prefs.CdnHost;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindTooltipDialog extends Lambda<Unit> implements Function1<Object, Unit> {

    public final VerifiedAccountDialogFragment this$0;

    public BindTooltipDialog(VerifiedAccountDialogFragment verifiedAccountDialogFragment) {
        super(1);
        this.this$0 = verifiedAccountDialogFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        EmptyStateView.EmptyStateState emptyStateState2 = (EmptyStateView.EmptyStateState) obj;
        Intrinsics.checkNotNullParameter(emptyStateState2, "$this$bind");
        emptyStateState2.setImage(new ImageSource(CdnHost.buildWebDrawable$default(CdnHost.INSTANCE, "img_medium_fun_happy.png", false, 2)));
        String string = this.this$0.getString(R.string.kyc_onboarding_tooltips_dialog_title);
        // setTitle and setDescription take non-null Strings, so each result is checked first; a
        // null throws with the quoted expression. The caption below is assigned with no such
        // check.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.kyc_o…ng_tooltips_dialog_title)");
        emptyStateState2.setTitle(string);
        String string2 = this.this$0.getString(R.string.kyc_onboarding_tooltips_dialog_subtitle);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.kyc_o…tooltips_dialog_subtitle)");
        emptyStateState2.setDescription(string2);
        emptyStateState2.sizeMode = EmptyStateFullBlock.SizeMode.MATCH;
        emptyStateState2.caption = this.this$0.getString(R.string.shared_res_okay);
        // OnDoneClick gets this same fragment so that, when clicked, it can reach the fragment's
        // viewModel and dialog.
        emptyStateState2.onClick = new OnDoneClick(this.this$0);
        return Unit.INSTANCE;
    }
}
