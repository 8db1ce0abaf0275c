package app.tabs.bar;

import android.content.Context;

import app.tabs.item.BaseTabItem;

import com.rensavan.smartsari.R;

/**
 * Tab item whose child views carry their own ids.
 */
public final class SmartTabView extends BaseTabItem {
    /**
     * Replaces the ids the base class gave its child views, so it must run after super.
     */
    public SmartTabView(Context context) {
        super(context);
        this.iconLeftView.setId(R.id.tabIconLeftAV);
        this.titleView.setId(R.id.tabTitleAV);
        this.iconRightView.setId(R.id.tabIconRightAV);
        this.badgeView.setId(R.id.badgeGeneralRegularAV);
    }

    @Override
    public Object createState() {
        return new DefaultState();
    }

    public static final class DefaultState extends BaseTabItem.ViewState {
        public DefaultState() {}
    }

    /** A text-only tab item, as the withdraw tabs build theirs. */
    public static final class TextTabState extends BaseTabItem.State {
    }

    /** The tab bar's state as the voucher tabs cast it; the tab bar view creates this kind. */
    public static class State extends app.tabs2.TabsComponent.TabState {
    }
}
