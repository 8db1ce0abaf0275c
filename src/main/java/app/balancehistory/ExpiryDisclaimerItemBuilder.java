/*
 * Fills a content snackbar item with an info icon, the wallet expiry disclaimer text, the body14
 * font and the LOW callout colors. The text is looked up through the fragment's current context
 * each time the builder runs, not when it is constructed.
 */
package app.balancehistory;

import android.content.Context;

import app.core.IconResources;
import app.snackbar.ContentSnackbar;
import app.theme.TextStyle;
import app.ui.callout.CalloutView;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import image.model.ImageSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiryDisclaimerItemBuilder extends Lambda implements Function1 {
    public final BalanceHistoryFragment fragment;

    public ExpiryDisclaimerItemBuilder(BalanceHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        ContentSnackbar.ContentBuilder $this$newItem = (ContentSnackbar.ContentBuilder) value;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        IconResources iconResources = IconResources.instance;
        $this$newItem.icon = new ImageSource(IconResources.infoIcon());
        Context context = this.fragment.getContext();
        // When the fragment is not attached, getContext returns null, so the title becomes null
        // instead of the lookup throwing.
        $this$newItem.title = context == null ? null : context.getString(com.rensavan.smartsari.R.string.wallet_expiry_disclaimer);
        $this$newItem.setFont(TextStyle.body14);
        $this$newItem.setColors(CalloutView.CalloutStyle.LOW);
        return Unit.INSTANCE;
    }
}
