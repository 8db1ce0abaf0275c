/*
 * Fills an empty-state item as an error screen. It sets a localized title and description, an
 * image from the CDN host and wrap-content sizing. It also sets a refresh caption whose click
 * fetches carriers again through RetryClickAction.
 */
package app.eload.denom;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;

import app.blocks.EmptyStateFullBlock;
import app.emptystate.EmptyStateView;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.prefs.CdnHost;

public final class ErrorItemBuilder extends Lambda implements Function1 {
    public final ELoadDenomListFragment fragment;

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.EmptyStateState newItem = (EmptyStateView.EmptyStateState) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        String string = this.fragment.getString(com.rensavan.smartsari.R.string.shared_res_error_title);
        // These Kotlin checks guard the platform getString results before they reach the non-null
        // setters.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.shared_res_error_title)");
        newItem.setTitle(string);
        String string2 = this.fragment.getString(com.rensavan.smartsari.R.string.shared_res_error_description);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.shared_res_error_description)");
        newItem.setDescription(string2);
        // The image path is built from a file name on the shared CDN host, not from a bundled
        // drawable.
        newItem.setImage(new ImageSource(CdnHost.buildWebDrawable$default(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2)));
        newItem.sizeMode = EmptyStateFullBlock.SizeMode.WRAP;
        newItem.caption = this.fragment.getString(com.rensavan.smartsari.R.string.shared_res_refresh);
        // Each build creates a fresh RetryClickAction tied to the same fragment.
        newItem.onClick = new RetryClickAction(this.fragment);
        return Unit.INSTANCE;
    }

    public ErrorItemBuilder(ELoadDenomListFragment eLoadDenomListFragment) {
        super(1);
        this.fragment = eLoadDenomListFragment;
    }
}
