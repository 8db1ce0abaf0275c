/*
 * Configures a content snackbar item as a high-emphasis callout with an info icon, the
 * freeze-status text in body14 style, and a message link that opens the unfreeze flow. The link
 * and its OpenUnfreezeAction share one fragment, so navigation runs against that fragment's
 * NavController.
 */
package app.home;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;

import app.core.IconResources;
import app.snackbar.ContentSnackbar;
import app.theme.TextStyle;
import app.ui.callout.CalloutView;
import image.model.ImageSource;

public final class FrozenBannerBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ContentSnackbar.ContentBuilder, kotlin.Unit> {
    public final HomeSectionBuilder $builder;
    public final Fragment $fragment;

    public FrozenBannerBinder(Fragment fragment, HomeSectionBuilder homeSectionBuilder) {
        super(1);
        this.$fragment = fragment;
        this.$builder = homeSectionBuilder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(ContentSnackbar.ContentBuilder contentBuilder) {
        ContentSnackbar.ContentBuilder contentBuilder2 = contentBuilder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentBuilder2, "$this$newItem");
        contentBuilder2.icon = new ImageSource(IconResources.infoIcon());
        contentBuilder2.title = this.$fragment.getString(R.string.home_header_user_freeze_status_desc);
        contentBuilder2.setFont(TextStyle.body14);
        contentBuilder2.setColors(CalloutView.CalloutStyle.HIGH);
        Fragment fragment = this.$fragment;
        // setMessage pairs the action with the link text, so a tap calls OpenUnfreezeAction with
        // the tapped View.
        OpenUnfreezeAction action = new OpenUnfreezeAction(this.$builder, fragment);
        String string2 = fragment.getString(R.string.home_header_unfreeze_my_account);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "fragment.getString(R.str…ader_unfreeze_my_account)");
        contentBuilder2.setMessage(string2, action);
        return kotlin.Unit.INSTANCE;
    }
}
