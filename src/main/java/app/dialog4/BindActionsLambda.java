/*
 * Configures the NavBarState it receives as its argument. It sets the title from a string
 * resource, installs a BackClickAction as the navigation icon, and adds a labelled help action
 * backed by HelpClickAction. The same activity supplies the strings and receives the back press,
 * and both callbacks are passed through unchanged.
 */
package app.dialog4;

import android.app.Activity;

import app.navbar.NavBarView;

import com.rensavan.smartsari.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindActionsLambda extends Lambda implements Function1 {
    private final Activity activity;
    private final Function0<Unit> onClickBack;
    private final Function0<Unit> onClickHelp;

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a NavBarState throws ClassCastException here.
        NavBarView.NavBarState navBarState = (NavBarView.NavBarState) obj;
        navBarState.titleState.title = this.activity.getString(R.string.shared_res_checkout);
        navBarState.navigationIcon = new BackClickAction(this.onClickBack, this.activity);
        navBarState.addAction(this.activity.getString(R.string.shared_res_help), new HelpClickAction(this.onClickHelp));
        return Unit.INSTANCE;
    }

    public BindActionsLambda(Activity activity, Function0<Unit> onClickBack, Function0<Unit> onClickHelp) {
        super(1);
        this.activity = activity;
        this.onClickBack = onClickBack;
        this.onClickHelp = onClickHelp;
    }
}
