/*
 * Builds a tab as a horizontal row inside a PaddedLinearView container that ViewFactory creates:
 * left icon, title, badge and right icon. A ViewState describes the tab, and applyState turns it
 * into the children's visibility and margins. Each visible child is then bound through one of the
 * Bind* lambdas. Each lambda captures the ViewState and copies one or more of its fields into that
 * child's own state. Null and empty titles are treated alike everywhere. build only forwards a
 * state patch to the inherited updateState.
 */
package app.tabs.item;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.rensavan.smartsari.R;

import app.counters.BadgeView;
import app.imageview.StatefulImageView;
import app.imageview.StatefulTextView;
import app.ui.card.PaddedLinearView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.MajorIconView;
import app.ui.components3.RichTextView;
import app.ui.widget.BadgeGeneralRegularView;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import image.model.ImageSource;

import ui.text.TextAppearance;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;

public class BaseTabItem extends StatefulContainerComponent {
    public final StatefulTextView titleView;
    public final StatefulImageView iconLeftView;
    /**
     * Declared as BadgeView but built as a BadgeGeneralRegularView, and bound through
     * BadgeView.BadgeState.
     */
    public final BadgeView badgeView;
    public final StatefulImageView iconRightView;

    /** A tab item's state under the name some binders build it by. */
    public static class State extends ViewState {
    }

    /**
     * Plain mutable holder read by applyState; the Bind* lambdas keep a reference to it and read
     * its fields only when they run.
     */
    public static class ViewState {
        /**
         * Applied only to the left icon's image view, not to the whole tab.
         */
        public float alpha = 1.0f;

        @Nullable
        public String title;
        /**
         * The badge is shown only when this is above zero; zero or a negative count hides it.
         */
        public int badgeCount;

        @Nullable
        public ImageSource iconLeftImage;

        @Nullable
        public ImageSource iconRightImage;

        /**
         * BindTitle copies this value into the title's text color.
         */
        @ColorInt
        public int badgeColor = Color.BLACK;

        /**
         * BindTitle passes this to the title as its typeface provider.
         */
        @Nullable
        public TextAppearance badgeBackground = new StatefulTextView.DefaultTypefaceProvider();

        public int maxLines = 2;

        public ViewState() {}
    }

    /**
     * The constructor applies these once through applyHorizontalVertical.
     */
    public Spacing horizontalPadding;
    public Spacing verticalPadding;

    public BaseTabItem(Context context) {
        // ViewFactory supplies the PaddedLinearView that the container casts below rely on.
        super(context, ViewFactory.INSTANCE);

        RichTextView titleView = new RichTextView(context);
        titleView.setId(R.id.tabItemBaseMV_title);
        BaseComponent.setSizeDefault(
            titleView, ViewGroup.LayoutParams.WRAP_CONTENT, (Integer) null, 2, (Object) null);

        this.titleView = titleView;

        MajorIconView iconLeftView = new MajorIconView(context);
        iconLeftView.setId(R.id.tabItemBaseMV_iconLeft);
        this.iconLeftView = iconLeftView;

        BadgeGeneralRegularView badgeView = new BadgeGeneralRegularView(context);
        badgeView.setId(R.id.tabItemBaseMV_badge);
        BaseComponent.setMargins2Default(
            badgeView, Spacing.x4, (Spacing) null, (Spacing) null, (Spacing) null, 14, (Object) null);
        this.badgeView = badgeView;

        MajorIconView iconRightView = new MajorIconView(context);
        iconRightView.setId(R.id.tabItemBaseMV_iconRight);
        this.iconRightView = iconRightView;

        this.horizontalPadding = Spacing.x8;
        this.verticalPadding = Spacing.x0;

        // Horizontal row, content centered
        ((PaddedLinearView) this.container).view.setOrientation(LinearLayout.HORIZONTAL);
        ((PaddedLinearView) this.container).view.setGravity(Gravity.CENTER);

        // Height is fixed at 44 dp, converted to pixels; width wraps its content.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPxInt(44));

        Spacing horizontalPadding = this.horizontalPadding;
        Spacing verticalPadding = this.verticalPadding;
        Intrinsics.checkNotNullParameter(horizontalPadding, "horizontalPadding");
        Intrinsics.checkNotNullParameter(verticalPadding, "verticalPadding");
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        // Pads the container by Spacing.x8 horizontally and Spacing.x0 vertically.
        applyHorizontalVertical(horizontalPadding, verticalPadding);

        // The children are added in this sequence: left icon, title, badge, right icon.
        addComponentDefault(this, this.iconLeftView, 0, (LinearLayout.LayoutParams) null, 6, (Object) null);
        // Zero width with weight 1 lets the title take whatever width the row has left after the
        // icons and the badge.
        addComponentDefault(this, this.titleView, 0,
            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F), 2, (Object) null);
        addComponentDefault(this, this.badgeView, 0, (LinearLayout.LayoutParams) null, 6, (Object) null);
        addComponentDefault(this, this.iconRightView, 0, (LinearLayout.LayoutParams) null, 6, (Object) null);
    }

    @Override
    public Object createState() {
        // A fresh ViewState has no title, no icons and a zero badge count, so applying it hides
        // all four children.
        return new ViewState();
    }

    @Override
    public void applyState(Object state) {
        // The cast runs before the null check, so a state of the wrong type throws
        // ClassCastException, while null throws at the check.
        ViewState viewState = (ViewState) state;
        Intrinsics.checkNotNullParameter(viewState, "state");
        this.iconLeftView.imageView.setAlpha(viewState.alpha);

        String str = viewState.title;
        if (str == null || str.length() == 0) {
            // The left icon's third margin argument is Spacing.x0 without a title and Spacing.x8
            // with one.
            BaseComponent.setMargins2Default(this.iconLeftView, (Spacing) null, (Spacing) null, Spacing.x0, (Spacing) null, 11, (Object) null);
        } else {
            BaseComponent.setMargins2Default(this.iconLeftView, (Spacing) null, (Spacing) null, Spacing.x8, (Spacing) null, 11, (Object) null);
        }

        if (viewState.iconLeftImage != null) {
            this.iconLeftView.setVisibility2(View.VISIBLE);
            // The visibility is set before the binding; the lambda copies iconLeftImage from
            // viewState when it is invoked.
            this.iconLeftView.bind(new BindIconLeft(viewState));
        } else {
            this.iconLeftView.setVisibility2(View.GONE);
        }

        String str2 = viewState.title;
        if (str2 == null || str2.length() == 0) {
            this.titleView.setVisibility2(View.GONE);
        } else {
            this.titleView.setVisibility2(View.VISIBLE);
            this.titleView.bind(new BindTitle(viewState));
        }

        // For example, badgeCount 3 shows the badge bound to count 3, while 0 hides it.
        if (viewState.badgeCount > 0) {
            this.badgeView.setVisibility2(View.VISIBLE);
            this.badgeView.bind(new BindBadgeCount(viewState));
        } else {
            this.badgeView.setVisibility2(View.GONE);
        }

        if (viewState.iconRightImage != null) {
            String str3 = viewState.title;
            if (str3 == null || str3.length() == 0) {
                BaseComponent.setMargins2Default(this.iconRightView, Spacing.x0, (Spacing) null, (Spacing) null, (Spacing) null, 14, (Object) null);
            } else {
                Spacing spacing = Spacing.x4;
                // With both a title and a right icon, the container padding becomes Spacing.x4
                // horizontally and Spacing.x0 vertically; the horizontalPadding and
                // verticalPadding fields are left as they were.
                applyHorizontalVertical(spacing, Spacing.x0);
                BaseComponent.setMargins2Default(this.iconRightView, spacing, (Spacing) null, (Spacing) null, (Spacing) null, 14, (Object) null);
            }
            this.iconRightView.setVisibility2(View.VISIBLE);
            this.iconRightView.bind(new BindIconRight(viewState));
        } else {
            this.iconRightView.setVisibility2(View.GONE);
        }
    }

    // Applies a state patch to the tab item, as the tab layout builds each tab.
    public final void build(kotlin.jvm.functions.Function1 patch) {
        updateState(patch);
    }
}
