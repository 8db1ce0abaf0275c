/*
 * Fills the maintenance dialog's empty-state view. It sets a maintenance image from the CDN, a
 * title and description from string resources, the WRAP size mode, and a close-app button whose
 * handler is CloseAppOnClick, which finishes the activity.
 */
package maintenance;

import app.blocks.EmptyStateFullBlock;
import app.emptystate.EmptyStateView;
import app.prefs.CdnHost;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.home.presentation.sheet.MaintenanceDialogFragment;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaintenanceDialogBinder extends Lambda<Unit> implements Function1<EmptyStateView.EmptyStateState, Unit> {

    public final MaintenanceDialogFragment fragment;

    public MaintenanceDialogBinder(MaintenanceDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(EmptyStateView.EmptyStateState p1) {
        EmptyStateView.EmptyStateState state = p1;
        // The receiver state is modified in place, and the method returns only Unit.
        Intrinsics.checkNotNullParameter(state, "$this$bind");
        state.setImage(new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_medium_fun_maintenance_ph.png", false, 2)));
        String s                = this.fragment.getString(
                R.string.home_maintenance_dialog_title);
        // Each string is looked up through the fragment, so the fragment must be attached to a
        // context when this binding runs.
        Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.home_maintenance_dialog_title)");
        state.setTitle(s);
        s                       = this.fragment.getString(
                R.string.home_maintenance_dialog_description);
        Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.home_…nance_dialog_description)");
        state.setDescription(s);
        state.sizeMode          = EmptyStateFullBlock.SizeMode.WRAP;
        // Caption and onClick are set together: the close-app label becomes the button text and
        // CloseAppOnClick its action.
        state.caption           = this.fragment.getString(R.string.shared_res_close_app);
        state.onClick           = new CloseAppOnClick(this.fragment);
        return Unit.INSTANCE;
    }

}
