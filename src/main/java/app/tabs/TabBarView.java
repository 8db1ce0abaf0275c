/*
 * Configures a Material tab bar from a tab state. Text colors, mode, fill gravity and indicator
 * look come from the state's color provider. The tabs are then rebuilt, and the bar's height is
 * chosen from a multiline flag set by a capture step. The tab strip is aligned to the start and
 * padded by the component's spacing. Default states use 14 bold text with the PRIMARY color
 * scheme.
 */
package app.tabs;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.rensavan.smartsari.R;

import app.tabs2.MultilineTabCapture;
import app.tabs2.TabsComponent;
import app.tabs2.TabsRebuilder;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.ui.component.ComponentSizes;
import app.ui.component.Spacing;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ui.text.TextAppearance;
import com.google.android.material.tabs.TabLayout;

public final class TabBarView extends TabsComponent {
    public TabBarView(Context context) {
        super(context);
        setViewId(R.id.tabsAV);
        // Unselected tab icons are drawn at 30 percent opacity, selected ones fully opaque.
        unselectedIconAlpha = 0.3f;
        selectedIconAlpha = 1f;
        textViewId = R.id.tabTitleAV;
        iconViewId = R.id.tabIconLeftAV;
        AppUtils.setViewTagOf(this, "tabs");
    }

    @Override
    public TabState createState() {
        return new TabBarDefaultState();
    }

    @Override
    public void applyState(TabState state0) {
        TabState state = state0;
        Intrinsics.checkNotNullParameter(state, "state");

        // The provider's getTextColor goes to unselected tabs and its getIndicatorColor to the
        // selected tab.
        int selectedColor = state.colorProvider.getTextColor();
        int unselectedColor = state.colorProvider.getIndicatorColor();
        tabLayout.setSelectedTabTextColor(unselectedColor);
        tabLayout.setNormalTabTextColor(selectedColor);

        // Indicator color comes from getUnselectedTextColor; corner radius and height come from
        // getIconAlpha and getBackgroundColor, which PRIMARY returns as radius4 and 3 dp in
        // pixels.
        int indicatorColor = state.colorProvider.getUnselectedTextColor();
        tabLayout.setIndicatorColor(indicatorColor);
        tabLayout.setTabMode(state.tabMode);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setIndicatorCornerRadius(state.colorProvider.getIconAlpha());

        tabLayout.setIndicatorHeight(state.colorProvider.getBackgroundColor());

        consumeState(new TabsRebuilder(this));

        // The capture step writes into this ref; true gives a 56 dp bar, false 44 dp.
        var isMultiline = new Ref.BooleanRef();
        consumeState(new MultilineTabCapture(isMultiline));
        int dpSize = isMultiline.element ? 56 : 44;

        Integer pxHeight = AppUtils.dpToPxInt(dpSize);
        // Sets only the height in pixels; the width argument is null.
        ComponentSizes.setSize(this, null, pxHeight, 1, null);

        // The TabLayout's first child holds the tab views; tabs align to the start, and turning
        // off clip to padding lets them draw into the padding.
        LinearLayout tabContainer = tabLayout.getChildAt(0) instanceof LinearLayout linear ? linear : null;
        if (tabContainer != null) {
            tabContainer.setGravity(Gravity.START);
            tabContainer.setClipToPadding(false);

            Spacing horizontal = tabWidth;
            Spacing vertical = indicatorWidth;
            Intrinsics.checkNotNullParameter(horizontal, "horizontalPadding");
            Intrinsics.checkNotNullParameter(vertical, "verticalPadding");
            tabWidth = horizontal;
            indicatorWidth = vertical;

            LinearLayout adjustableView = tabLayout.getChildAt(0) instanceof LinearLayout linear ? linear : null;
            if (adjustableView != null) {
                // Applies the horizontal and vertical spacing as padding on that strip.
                AppUtils.setPaddingHv(adjustableView, horizontal, vertical);
            }
        }

        if (state instanceof TabBarDefaultState defaultState) {
        }
    }

    public enum TabColorScheme implements ColorProvider {
        PRIMARY() {
            @Override
            public int getTextColor() {
                return AppColors.unselectedTabText;
            }

            @Override
            public int getIndicatorColor() {
                return AppColors.selectedTabText;
            }

            @Override
            public int getUnselectedTextColor() {
                return AppColors.tabIndicator;
            }

            @Override
            public int getBackgroundColor() {
                return AppUtils.dpToPxInt(3);
            }

            @Override
            public float getIconAlpha() {
                return RadiusDimens.radius4;
            }
        }
    }

    public enum TabTextStyle implements TabsComponent.StyleProvider {
        TEXT_14() {
            @Override
            public TextAppearance getStyle() {
                return TextStyle.body14Bold;
            }
        },
        TEXT_12() {
            @Override
            public TextAppearance getStyle() {
                return TextStyle.caption12Medium;
            }
        }
    }

    /**
     * Default state pairing the 14 bold text style with the PRIMARY color scheme.
     */
    public static final class TabBarDefaultState extends app.tabs.bar.SmartTabView.State {

        public TabBarDefaultState() {
            this.styleProvider = TabTextStyle.TEXT_14;
            this.colorProvider = TabColorScheme.PRIMARY;
        }
    }
}
