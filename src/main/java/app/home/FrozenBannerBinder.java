package app.home;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;

import app.core.IconResources;
import app.snackbar.ContentSnackbar;
import app.theme.TextStyle;
import app.ui.callout.CalloutView;
import image.model.ImageSource;

public final class FrozenBannerBinder extends gw.j implements fw.l_2<ContentSnackbar.ContentBuilder, uv.l_2> {
    public final HomeSectionBuilder $builder;
    public final Fragment $fragment;

    public FrozenBannerBinder(Fragment fragment, HomeSectionBuilder homeSectionBuilder) {
        super(1);
        this.$fragment = fragment;
        this.$builder = homeSectionBuilder;
    }

    @Override // fw.l_2
    public uv.l_2 invoke(ContentSnackbar.ContentBuilder contentBuilder) {
        ContentSnackbar.ContentBuilder contentBuilder2 = contentBuilder;
        fs.b_2.H0(contentBuilder2, "$this$newItem");
        contentBuilder2.icon = new ImageSource(IconResources.infoIcon());
        contentBuilder2.title = this.$fragment.getString(R.string.home_header_user_freeze_status_desc);
        contentBuilder2.setFont(TextStyle.body14);
        contentBuilder2.setColors(CalloutView.CalloutStyle.HIGH);
        Fragment fragment = this.$fragment;
        OpenUnfreezeAction action = new OpenUnfreezeAction(this.$builder, fragment);
        String string2 = fragment.getString(R.string.home_header_unfreeze_my_account);
        fs.b_2.E0(string2, "fragment.getString(R.str…ader_unfreeze_my_account)");
        // The message text and its click action are set in one call. Tapping the message goes
        // through OpenUnfreezeAction to the unfreeze screen.
        contentBuilder2.setMessage(string2, action);
        return uv.l_2.a;
    }
}
