package account2;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;

import app.emptystate.ActionCellView;
import app.core.IconResources;
import app.cards.CardWidget;
import app.res.DrawableProvider;
import image.model.ImageSource;

/**
 * Fills the logout cell with the logout icon, the logout label, and a click that opens the logout
 * dialog.
 */
public final class LogoutItemBinder extends gw.j implements fw.l_2 {
    public final AccountFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ActionCellView.ActionCellState $receiver = (ActionCellView.ActionCellState) obj;
        AccountFragment fragment = this.fragment;

        fs.b_2.H0($receiver, "$this$create");

        IconResources iconResources = IconResources.INSTANCE;
        $receiver.titleRichText = new ImageSource(DrawableProvider.getDrawable(R.drawable.ico_logout));
        $receiver.subtitle = fragment.getString(R.string.shared_res_logout);
        // A new click handler is created on every bind.
        $receiver.onClick = new LogoutDialogClick(fragment);
        CardWidget.Radius radius = CardWidget.Radius.RADIUS_4;
        fs.b_2.H0(radius, "<set-?>");
        // titleBinder receives the card radius RADIUS_4 and subtitleBinder the default fixed
        // measure, whatever the field names suggest.
        $receiver.titleBinder = radius;
        CardWidget.Measure.FixedMeasure.Companion companion = CardWidget.Measure.FixedMeasure.Companion;
        CardWidget.Measure.FixedMeasure defaultMeasure = CardWidget.Measure.FixedMeasure.DEFAULT;
        fs.b_2.H0(defaultMeasure, "<set-?>");
        $receiver.subtitleBinder = defaultMeasure;
        return uv.l_2.a;
    }

    public LogoutItemBinder(AccountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
