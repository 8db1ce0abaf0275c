/*
 * Fills a home nudge state for the logged-out account screen. It sets a tinted login icon, a title
 * and a subtitle read through the captured Context, and a primary action. The primary action is a
 * NavigateToAccountAction, which logs a register event and navigates to the registration route
 * when tapped.
 */
package account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;

import app.core.IconResources;
import app.res.DrawableProvider;
import app.theme.AppColors;
import app.carousel.HomeNudgeView;
import image.model.ImageSource;

public final class LoginItemBinder extends Lambda implements Function1 {
    public final Context context;
    public final AccountFragment fragment;

    @Override
    public Object invoke(Object obj) {
        HomeNudgeView.NudgeState $receiver = (HomeNudgeView.NudgeState) obj;
        Context context = this.context;
        AccountFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter($receiver, "$this$create");

        IconResources iconResources = IconResources.INSTANCE;
        // The tint is applied before the image is stored, so the property holds the already-tinted
        // source.
        ImageSource imageSource = new ImageSource(DrawableProvider.getDrawable(R.drawable.ico_login));
        imageSource.setTint(AppColors.iconTint);
        $receiver.leftIconProperty.set(imageSource);
        // Strings come from the captured Context rather than the fragment, so this works with
        // whichever context the caller supplied.
        $receiver.titleProperty.set(context.getString(R.string.shared_res_title_for_logout_state));
        $receiver.subtitleProperty.set(context.getString(R.string.shared_res_subtitle_for_logout_state));
        // The action is stored here but runs only when the user triggers it, so the fragment's
        // parent is looked up at tap time.
        $receiver.setPrimaryAction(new NavigateToAccountAction(fragment));
        return Unit.INSTANCE;
    }

    public LoginItemBinder(Context context, AccountFragment fragment) {
        super(1);
        this.context = context;
        this.fragment = fragment;
    }
}
