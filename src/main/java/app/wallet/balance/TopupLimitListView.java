/*
 * Builds a vertical stack of three placeholder blocks: a small header, a wider body and a
 * full-width footer. Each block is a BorderedView with its own rounded, placeholder-coloured
 * background, and all three sit centred horizontally inside a container made by
 * ActionPanelFactory. The state class carries no data. applyState calls getState3 on each block,
 * and resetState2 stops each block's effect and then drops the component state.
 */
package app.wallet.balance;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.u0_2;

import app.cards.ActionPanel;
import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.layout.LayoutExtensions;
import app.ui.shimmer.BorderedView;
import android.view.Gravity;

public final class TopupLimitListView extends StatefulContainerComponent<TopupLimitListView.TopupLimitListState, ActionPanel> {
    public static final class TopupLimitListState {

    }

    // Reference to the ActionPanel constructor, used to create the container view.
    public static final class ActionPanelFactory extends FunctionReferenceImpl implements Function1 {
        public static final ActionPanelFactory INSTANCE = new ActionPanelFactory();

        public ActionPanelFactory() {
            super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            Context context = (Context) p1;
            // The argument must be a Context; any other type throws ClassCastException at this
            // cast.
            return u0_2.m(context, "p0", context);
        }
    }

    public final BorderedView headerView;
    public final BorderedView bodyView;
    public final BorderedView footerView;

    public TopupLimitListView(final Context context) {
        super(context, ActionPanelFactory.INSTANCE);

        // Sizes are converted from dp to whole pixels once: the header is 73 by 24, the body 115
        // by 34, and the footer full width by 44.
        final int headerHeight = AppUtils.dpToPxInt(24);
        final int bodyHeight = AppUtils.dpToPxInt(34);
        final int headerWidth = AppUtils.dpToPxInt(73);
        final int bodyWidth = AppUtils.dpToPxInt(115);
        final int footerHeight = AppUtils.dpToPxInt(44);

        final BorderedView header = new BorderedView(context);
        // createBackground returns a new GradientDrawable on each call, so the three blocks never
        // share one drawable instance.
        header.setBackground(createBackground());
        this.headerView = header;

        final BorderedView body = new BorderedView(context);
        body.setBackground(createBackground());
        BaseComponent.setSpacing(body, null, Spacing.x4, null, null, 13, null);
        this.bodyView = body;

        final BorderedView footer = new BorderedView(context);
        footer.setBackground(createBackground());
        BaseComponent.setSpacing(footer, Spacing.x16, Spacing.x16, Spacing.x16, null, 8, null);
        this.footerView = footer;

        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The vertical orientation stacks the blocks in the order they are added, and the
        // horizontal gravity centres the header and body, which are narrower than the container.
        LayoutExtensions.setOrientation(this, LinearLayout.VERTICAL);
        LayoutExtensions.setGravity(this, Gravity.CENTER_HORIZONTAL);

        addChild(this, headerView, 0, new ViewGroup.LayoutParams(headerWidth, headerHeight), 2, null);
        addChild(this, bodyView, 0, new LinearLayout.LayoutParams(bodyWidth, bodyHeight), 2, null);
        addChild(this, footerView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight), 2, null);
    }

    public final Drawable createBackground() {
        final GradientDrawable background = new GradientDrawable();
        background.setColor(AppColors.placeholder);
        // setCornerRadius takes pixels, so this radius is 4 px on every density, unlike the block
        // sizes, which are converted from dp.
        background.setCornerRadius(4f);
        return background;
    }

    @Override
    public TopupLimitListState createState() {
        return new TopupLimitListState();
    }

    @Override
    public void applyState(final TopupLimitListState state) {
        this.headerView.getState3();
        this.bodyView.getState3();
        this.footerView.getState3();
    }

    @Override
    public void resetState2() {
        // Each block's effect is stopped before the state is cleared.
        this.headerView.effect.stop();
        this.bodyView.effect.stop();
        this.footerView.effect.stop();
        this.state = null;
    }

}
