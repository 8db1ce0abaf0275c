/*
 * Binds one toolbar action on the product list. When invoked on the toolbar holder, it adds an
 * action labelled with the stored text, and a click on that action goes to an ActionClickHandler
 * for the same fragment.
 */
package dralabex;

import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navbar.NavBar;

import toolbar.ToolbarActions;

public final class ActionBinder extends Lambda implements Function1
{
    public final String $actionText;
    public final PelbeTecProductListFragment this$0;

    public ActionBinder(String actionText, PelbeTecProductListFragment fragment)
    {
        super(1);
        this.$actionText = actionText;
        this.this$0 = fragment;
    }

    @Override
    public Object invoke(Object o)
    {
        ToolbarActions.Holder $this$bind = (app.navbar.NavBarView.State) o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        // A new ActionClickHandler is created on each bind. That handler looks up the fragment's
        // view model only when clicked, so the click uses the state current at tap time.
        $this$bind.addAction(this.$actionText, new ActionClickHandler(this.this$0));
        return Unit.INSTANCE;
    }
}
