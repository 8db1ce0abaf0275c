/*
 * Configures the denomination list's navigation bar. The title comes from the game credits string,
 * a help action opens customer support through HelpClickListener, and the back button runs
 * BackClickListener.
 */
package dralabex.denomlist;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;

import app.navbar.NavBarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarBinder extends Lambda<Unit> implements Function1<NavBarView.NavBarState, Unit> {
    public final PelbeTecDenomListFragment this$0;

    public ToolbarBinder(PelbeTecDenomListFragment pelbeTecDenomListFragment) {
        super(1);
        this.this$0 = pelbeTecDenomListFragment;
    }

    @Override
    public Unit invoke(NavBarView.NavBarState navBarState) {
        NavBarView.NavBarState navBarState2 = navBarState;
        Intrinsics.checkNotNullParameter(navBarState2, "$this$bind");
        // The title is read from resources on each bind.
        navBarState2.titleState.text = this.this$0.getString(R.string.shared_res_game_credits);
        navBarState2.addAction(this.this$0.getString(R.string.shared_res_help), new HelpClickListener(this.this$0));
        // onBackClick is assigned rather than added, so the listener from the latest bind is the
        // one that runs.
        navBarState2.onBackClick = new BackClickListener(this.this$0);
        return Unit.INSTANCE;
    }
}
