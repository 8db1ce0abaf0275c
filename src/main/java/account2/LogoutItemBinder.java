/*
 * Configures the logout row of the account screen. It sets a logout drawable as titleRichText and
 * the logout string as subtitle. Tapping the row opens the confirmation dialog via
 * LogoutDialogClick. titleBinder is set to CardWidget radius RADIUS_4 and subtitleBinder to the
 * default fixed measure; each is null-checked before assignment.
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
import app.cards.CardWidget;
import app.res.DrawableProvider;
import image.model.ImageSource;

public final class LogoutItemBinder extends Lambda implements Function1 {
    public final AccountFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ActionCellView.ActionCellState $receiver = (ActionCellView.ActionCellState) obj;
        AccountFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter($receiver, "$this$create");

        IconResources iconResources = IconResources.INSTANCE;
        $receiver.titleRichText = new ImageSource(DrawableProvider.getDrawable(R.drawable.ico_logout));
        $receiver.subtitle = fragment.getString(R.string.shared_res_logout);
        // The click handler only captures the fragment; the dialog itself is created anew on each
        // tap.
        $receiver.onClick = new LogoutDialogClick(fragment);
        CardWidget.Radius radius = CardWidget.Radius.RADIUS_4;
        // Both layout values come from constants, and the explicit checks keep a null from being
        // written into properties that reject one.
        Intrinsics.checkNotNullParameter(radius, "<set-?>");
        $receiver.titleBinder = radius;
        CardWidget.Measure.FixedMeasure.Companion companion = CardWidget.Measure.FixedMeasure.Companion;
        CardWidget.Measure.FixedMeasure defaultMeasure = CardWidget.Measure.FixedMeasure.DEFAULT;
        Intrinsics.checkNotNullParameter(defaultMeasure, "<set-?>");
        $receiver.subtitleBinder = defaultMeasure;
        return Unit.INSTANCE;
    }

    public LogoutItemBinder(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
