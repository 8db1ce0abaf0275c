/*
 * Binds the navigation bar state for the account screen: the title shows the fragment's "my
 * account" string, and the trailing state is cleared.
 */
package account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;

import app.navbar.NavBarView;

public final class AccountTitleBinder extends Lambda implements Function1 {
    public final AccountFragment fragment;
    public AccountTitleBinder(AccountFragment accountFragment) {
        super(1);
        this.fragment = accountFragment;
    }
    @Override
    public Object invoke(Object obj) {
        NavBarView.NavBarState $receiver = (NavBarView.NavBarState) obj;
        AccountFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter($receiver, "$this$bind");
        // The resource is resolved through the fragment at bind time, so the title follows the
        // fragment's current locale and resources.
        int textRes = R.string.account_my_account;
        $receiver.titleState.text = fragment.getString(textRes);
        // Setting trailingState to null drops any trailing element that an earlier binding may
        // have left on the reused state object.
        $receiver.trailingState= null;
        return Unit.INSTANCE;
    }
}
