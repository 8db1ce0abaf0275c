/*
 * Fills the navigation bar state for the business type screen. It sets the title to the account
 * type label and routes the bar's search click to a back press.
 */
package register;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navbar.NavBarView;

public final class BusinessTypeBinder extends Lambda implements Function1 {
    private final BusinessTypeFragment fragment;

    public BusinessTypeBinder(BusinessTypeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        NavBarView.NavBarState $this$bind = (NavBarView.NavBarState) o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        // The onSearchClick slot receives BusinessTypeBackListener, so pressing that button goes
        // back instead of searching.
        $this$bind.onSearchClick = new BusinessTypeBackListener(fragment);
        // The fragment must be attached for getString to resolve the resource.
        $this$bind.titleState.text = fragment.getString(R.string.account_type_label);
        return Unit.INSTANCE;
    }
}
