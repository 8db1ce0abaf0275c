/*
 * Fills an action cell state for the verification-status row of the account screen. The captured
 * image goes into descriptionRichText, a document drawable into titleRichText, and the
 * verification-status string into the subtitle. A text indicator built from the captured string
 * resource and capsule style becomes the action icon. Only a row built with a non-null image gets
 * a click handler, which is an AccountNavigateClick for the same fragment.
 */
package account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;

import app.emptystate.ActionCellView;
import app.core.IconResources;
import app.blocks.Indicator;
import app.res.DrawableProvider;
import app.ui.widget.CapsuleView;
import image.model.ImageSource;

public final class CapsuleItemBinder extends Lambda implements Function1 {
    public final int capsuleTextResId;
    public final CapsuleView.CapsuleStyle capsuleStyle;
    public final AccountFragment fragment;
    public final ImageSource icon;

    @Override
    public Object invoke(Object obj) {
        ActionCellView.ActionCellState $receiver = (ActionCellView.ActionCellState) obj;
        ImageSource imageSource = this.icon;
        AccountFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter($receiver, "$this$create");

        $receiver.descriptionRichText = imageSource;
        IconResources iconResources = IconResources.INSTANCE;
        $receiver.titleRichText  = new ImageSource(DrawableProvider.getDrawable(R.drawable.ico_document));
        $receiver.subtitle = fragment.getString(R.string.account_verification_status);
        // capsuleTextResId is a string resource id, so the indicator text is looked up here rather
        // than passed in as a literal.
        String string = fragment.getString(this.capsuleTextResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(capsuleTextResId)");
        CapsuleView.CapsuleStyle style = this.capsuleStyle;
        $receiver.actionIcon = new Indicator.TextIndicator(string, style);
        AccountNavigateClick navigateClick = new AccountNavigateClick(fragment);
        // With a null icon, onClick becomes null and the row does not react to taps. With any
        // icon, tapping runs the verification and help-page flow.
        $receiver.onClick = (this.icon != null) ? navigateClick : null;
        return Unit.INSTANCE;
    }

    /**
     * Arguments are only stored here; every resource lookup waits until invoke, when the fragment
     * must be able to resolve strings.
     */
    public CapsuleItemBinder(ImageSource imageSource, AccountFragment fragment, int text, CapsuleView.CapsuleStyle capsuleStyle) {
        super(1);
        this.icon = imageSource;
        this.fragment = fragment;
        this.capsuleTextResId = text;
        this.capsuleStyle = capsuleStyle;
    }
}
