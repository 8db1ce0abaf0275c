/*
 * Builds a wallet balance view from a context and gives it a single margin of Spacing.x16.
 */
package app.wallet.ui2;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.wallet.balance.WalletBalanceView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentFactory extends Lambda<WalletBalanceView> implements Function1<Context, WalletBalanceView> {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final ContentFactory INSTANCE = new ContentFactory();

    public ContentFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final WalletBalanceView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        WalletBalanceView walletBalanceView = new WalletBalanceView(context);
        // Mask 13 (binary 1101) marks the first, third and fourth margin arguments as defaulted,
        // so only the second, Spacing.x16, is applied.
        BaseComponent.setMargin$default(walletBalanceView, null, Spacing.x16, null, null, 13, null);
        return walletBalanceView;
    }
}
