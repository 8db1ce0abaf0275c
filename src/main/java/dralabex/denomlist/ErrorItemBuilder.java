/*
 * Fills the error row's empty state. It sets a title and description from shared string resources,
 * an image from a CDN file, wrap sizing, and a refresh caption whose tap reloads the denoms.
 * DenomListLoadStateHandler passes it through StateBinder to the row with id 400.
 */
package dralabex.denomlist;

import app.blocks.EmptyStateFullBlock;
import app.emptystate.EmptyStateView;
import app.prefs.CdnHost;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import image.model.ImageSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorItemBuilder extends Lambda<Unit> implements Function1<EmptyStateView.EmptyStateState, Unit> {
    public final PelbeTecDenomListFragment this$0;

    public ErrorItemBuilder(PelbeTecDenomListFragment pelbeTecDenomListFragment) {
        super(1);
        this.this$0 = pelbeTecDenomListFragment;
    }

    @Override
    public Unit invoke(EmptyStateView.EmptyStateState emptyStateState) {
        EmptyStateView.EmptyStateState emptyStateState2 = emptyStateState;
        // The state is the receiver of the block and must not be null.
        Intrinsics.checkNotNullParameter(emptyStateState2, "$this$newItem");
        String string = this.this$0.getString(R.string.shared_res_error_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.shared_res_error_title)");
        emptyStateState2.setTitle(string);
        String string2 = this.this$0.getString(R.string.shared_res_error_description);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.shared_res_error_description)");
        emptyStateState2.setDescription(string2);
        // CdnHost builds the image address from the file name, and ImageSource wraps the result.
        emptyStateState2.setImage(new ImageSource(CdnHost.buildWebDrawable$default(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2)));
        emptyStateState2.sizeMode = EmptyStateFullBlock.SizeMode.WRAP;
        emptyStateState2.caption = this.this$0.getString(R.string.shared_res_refresh);
        // Each filled state gets its own RetryClickListener for the same fragment. A tap on the
        // caption calls fetchProductDenoms again.
        emptyStateState2.onClick = new RetryClickListener(this.this$0);
        return Unit.INSTANCE;
    }
}
