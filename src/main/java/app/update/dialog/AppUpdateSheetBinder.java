/*
 * Fills the app update dialog's empty-state content. The title and the update caption come from
 * fixed string resources, the description from the resource id passed in, and the image from
 * CdnHost with one fixed file name. The main action posts the update result through
 * AppUpdateResultClick. The footer text and its listener are whatever the caller passed, so the
 * caller decides what the later action does.
 */
package app.update.dialog;

import android.view.View;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.lib.app_update.sheet.AppUpdateDialogFragment;

import app.blocks.EmptyStateFullBlock;
import app.prefs.CdnHost;
import app.emptystate.EmptyStateView;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppUpdateSheetBinder extends Lambda implements Function1 {
    public final AppUpdateDialogFragment fragment;

    /**
     * descriptionRes must be a string resource id, because getString resolves it on each bind.
     */
    public AppUpdateSheetBinder(AppUpdateDialogFragment fragment, int descriptionRes, String laterActionText, Function1<? super View, Unit> laterActionListener) {
        super(1);
        this.fragment = fragment;
        this.descriptionRes = descriptionRes;
        this.laterActionText = laterActionText;
        this.laterActionListener = (Function1<View, Unit>) laterActionListener;
    }

    public final int descriptionRes;
    public final String laterActionText;
    public final Function1<View, Unit> laterActionListener;

    @Override
    public Object invoke(Object p1) {
        invoke((EmptyStateView.EmptyStateState)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(EmptyStateView.EmptyStateState $this$bind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        String string = fragment.getString(R.string.app_update_content_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_update_content_title)");
        $this$bind.setTitle(string);
        String string2 = fragment.getString(descriptionRes);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(descriptionRes)");
        $this$bind.setDescription(string2);
        // The image source is built by CdnHost from a fixed file name, so every bind shows the
        // same image.
        ImageSource web = new ImageSource(CdnHost.buildWebDrawable$default(CdnHost.instance, "img_medium_fun_update_feature_ph_alt.png", false, 2));
        $this$bind.setImage(web);
        $this$bind.caption = fragment.getString(R.string.app_update_action_update);
        $this$bind.onClick = new AppUpdateResultClick(fragment);
        $this$bind.sizeMode = EmptyStateFullBlock.SizeMode.MATCH;
        // Footer text and listener are passed through unchanged, so a null from the caller reaches
        // the state as it is.
        $this$bind.footer = laterActionText;
        $this$bind.footerListener = laterActionListener;
    }
}
