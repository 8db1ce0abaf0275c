/*
 * Copies one OnboardingItem into an EmptyStateState for GeneralVerificationDialogFragment. It sets
 * the image and title as stored, resolves the description and primary caption from resource ids,
 * and sets two button styles and a footer text. The two buttons get OnFirstOptionClick and
 * OnSecondOptionClick, which dismiss the fragment with result 1 or 2.
 */
package kyc.dialog.verification;

import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.GeneralVerificationDialogFragment;

import app.blocks.EmptyStateFullBlock;
import app.button.ActionButtonView;
import app.emptystate.EmptyStateView;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kyc.onboarding.OnboardingItem;

public final class BindVerificationDialog extends Lambda<Unit> implements Function1<EmptyStateView.EmptyStateState, Unit> {

    public final OnboardingItem $dialogData;

    public final GeneralVerificationDialogFragment this$0;

    public BindVerificationDialog(OnboardingItem onboardingItem, GeneralVerificationDialogFragment generalVerificationDialogFragment) {
        super(1);
        this.$dialogData = onboardingItem;
        this.this$0 = generalVerificationDialogFragment;
    }

    @Override
    public Unit invoke(EmptyStateView.EmptyStateState obj) {
        EmptyStateView.EmptyStateState emptyStateState2 = obj;
        Intrinsics.checkNotNullParameter(emptyStateState2, "$this$bind");
        emptyStateState2.setImage(new ImageSource(this.$dialogData.image));
        emptyStateState2.setTitle(this.$dialogData.title);
        // descriptionRes and buttonRes are resource ids resolved through the fragment, while title
        // and secondaryButtonText are used directly as text.
        String string = this.this$0.getString(this.$dialogData.descriptionRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(dialogData.descriptionRes)");
        emptyStateState2.setDescription(string);
        // WRAP is used here, where BindTooltipDialog uses MATCH for its own empty state.
        emptyStateState2.sizeMode = EmptyStateFullBlock.SizeMode.WRAP;
        emptyStateState2.caption = this.this$0.getString(this.$dialogData.buttonRes);
        ActionButtonView.ButtonStyle buttonStyle = this.$dialogData.buttonStyle;
        // Both button styles are checked before they are assigned; a null buttonStyle or
        // secondaryButtonStyle throws and names the parameter <set-?>, so the state is left partly
        // filled.
        Intrinsics.checkNotNullParameter(buttonStyle, "<set-?>");
        emptyStateState2.primaryStyle = buttonStyle;
        emptyStateState2.footer = this.$dialogData.secondaryButtonText;
        ActionButtonView.ButtonStyle buttonStyle2 = this.$dialogData.secondaryButtonStyle;
        Intrinsics.checkNotNullParameter(buttonStyle2, "<set-?>");
        emptyStateState2.secondaryStyle = buttonStyle2;
        emptyStateState2.onClick = new OnFirstOptionClick(this.this$0);
        emptyStateState2.secondaryOnClick = new OnSecondOptionClick(this.this$0);
        return Unit.INSTANCE;
    }
}
