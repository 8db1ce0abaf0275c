/*
 * Fills an empty-state view's state for the error screen: an image from the CDN host, a localized
 * title, description and refresh caption from the fragment, and a click handler that retries
 * loading.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;

import app.emptystate.EmptyStateView;
import app.prefs.CdnHost;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateBuilder extends Lambda<Unit> implements Function1<EmptyStateView.EmptyStateState, Unit> {
    public final WalletFragment this$0;

    public ErrorStateBuilder(WalletFragment walletFragment) {
        super(1);
        this.this$0 = walletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(EmptyStateView.EmptyStateState emptyStateState) {
        Intrinsics.checkNotNullParameter(emptyStateState, "$this$create");
        emptyStateState.setImage(new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2)));
        String string = this.this$0.getString(R.string.shared_res_error_title);
        // getString is a platform call, so its result is null-checked before it reaches setTitle;
        // the same check guards the description.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.shared_res_error_title)");
        emptyStateState.setTitle(string);
        String string2 = this.this$0.getString(R.string.shared_res_error_description);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.shared_res_error_description)");
        emptyStateState.setDescription(string2);
        // caption and onClick are plain fields assigned directly, unlike title and description,
        // which go through setters.
        emptyStateState.caption = this.this$0.getString(R.string.shared_res_refresh);
        // The retry handler is bound to this fragment, so a click reloads through this fragment's
        // view model.
        emptyStateState.onClick = new RetryClickHandler(this.this$0);
        return Unit.INSTANCE;
    }
}
