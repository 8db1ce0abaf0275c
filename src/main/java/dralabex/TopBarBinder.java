/*
 * Configures the product list's navigation bar state. It installs an OnBackClickHandler for the
 * fragment as the back action and sets the title from the shared game credits string resource.
 */
package dralabex;

import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navbar.NavBarView;

public final class TopBarBinder extends Lambda implements Function1
{
    public final PelbeTecProductListFragment this$0;

    public TopBarBinder(PelbeTecProductListFragment fragment)
    {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object o)
    {
        NavBarView.State $this$bind = (NavBarView.State) o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        $this$bind.onBackClick = new OnBackClickHandler(this.this$0);
        // getString reads the fragment's resources, so this binding must run while the fragment is
        // attached to a context.
        String title = this.this$0.getString(com.rensavan.smartsari.R.string.shared_res_game_credits);
        $this$bind.titleState.text = title;
        return Unit.INSTANCE;
    }
}
