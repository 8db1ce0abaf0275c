/*
 * Builds a 36dp square nav-bar item from three stacked children in a frame, and refreshes them
 * from a NavBarItemState. The constructor places the `badge` MajorIconView in the centre, the
 * `label` BadgeGeneralRegularView at the top-end corner and the `icon` StaticImageView, a 13dp
 * circle, at the bottom-end corner. bindState sets the view id, then tints and binds the centre
 * image on every call. After that it shows at most one corner overlay: the check-circle image when
 * iconOnly is set, otherwise the label when it has a count or a hint. Each bind mutates the
 * state's badgeState and labelState objects in place.
 */
package app.navbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import app.core.IconResources;
import app.imageview.StatefulImageView;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.IconView;
import app.ui.components3.MajorIconView;
import app.ui.components3.StaticImageView;
import app.ui.layout.ContainerFrameLayout;
import app.ui.widget.BadgeGeneralRegularView;
import app.ui.widget.BadgeView;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import image.model.ImageSource;

import java.util.Objects;
import android.view.View;
import android.view.Gravity;

public class BadgedNavBarItem extends StatefulContainerComponent<BadgedNavBarItem.NavBarItemState, ContainerFrameLayout> {
    /**
     * The centre image, bound from state.badgeState with state.iconView as its image.
     */
    public final MajorIconView badge;
    /**
     * Small circular overlay at the bottom-end corner, shown only in icon-only mode.
     */
    public final StaticImageView icon;
    /**
     * Count or hint overlay at the top-end corner, hidden in icon-only mode.
     */
    public final BadgeGeneralRegularView label;

    public BadgedNavBarItem(Context context) {
        super(context, ContainerFrameLayout::new);
        MajorIconView iconView = new MajorIconView(context);
        this.badge = iconView;
        StaticImageView staticImageView = new StaticImageView(context);
        // Half a dp of padding on every side insets the image inside its filled 13dp circle.
        int paddingValue = AppUtils.dpToPx(0.5f);
        staticImageView.setSize(AppUtils.dpToPxInt(13), AppUtils.dpToPxInt(13));
        staticImageView.view.setPadding(paddingValue, paddingValue, paddingValue, paddingValue);
        // Filled circle behind the small image; bindState sets its colour again on each icon-only
        // bind.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(AppColors.iconBadgeBackground);
        bg.setCornerRadius(RadiusDimens.radiusCircle);
        staticImageView.setBackground2(bg);
        this.icon = staticImageView;
        this.label = new BadgeGeneralRegularView(context);
        int defaultSize = AppUtils.dpToPxInt(36);
        setSize(defaultSize, defaultSize);
        // In a FrameLayout the add order is the drawing order, so the small image is drawn over
        // the label, and both are drawn over the centre image.
        StatefulContainerComponent.addChild$default(this, iconView, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, this.label, 0, null, 6, null);
        StatefulContainerComponent.addChild$default(this, staticImageView, 0, null, 6, null);
        // center
        ((FrameLayout.LayoutParams) iconView.getLayoutParams2()).gravity = Gravity.CENTER;
        // top | end
        ((FrameLayout.LayoutParams) this.label.getLayoutParams2()).gravity = Gravity.END | Gravity.TOP;
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) staticImageView.getLayoutParams2();
        // bottom | end
        frameParams.gravity = Gravity.END | Gravity.BOTTOM;
        // The 6dp right and bottom margins pull the circle in from the corner of the 36dp square.
        frameParams.rightMargin = AppUtils.dpToPxInt(6);
        frameParams.bottomMargin = AppUtils.dpToPxInt(6);
    }

    @Override
    public NavBarItemState createState() {
        return new NavBarItemState();
    }

    @Override
    public void bindState(NavBarItemState state) {
        // The theme is fixed to DARK, and the icon tint below comes from its foreground colour.
        NavBarContainer.NavBarTheme theme = NavBarContainer.NavBarTheme.DARK;
        Intrinsics.checkNotNullParameter(state, "state");
        int labelResId = state.labelRes;
        // labelRes starts at -1, so the id is set only once a positive resource id has been given.
        if (labelResId > 0) {
            setId2(labelResId);
        }
        StatefulImageView.ImageState badgeModel = state.badgeState;
        ImageSource icon = state.iconView;
        // iconView has no default, so binding a state before setIconView throws here.
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("icon");
            throw null;
        }
        // Whichever branch runs, the tint ends up as DARK's foreground colour. With tint set and
        // tintEnabled true it is taken directly; otherwise the fallback below picks the same
        // colour.
        Integer tintColor = state.tint != null ? theme.getForegroundColor() : null;
        Integer tintForView = null;
        if (Boolean.valueOf(tintColor != null && state.tintEnabled).booleanValue()) {
            tintForView = tintColor;
        }
        Integer finalTint = tintForView;
        if (finalTint == null) {
            // This throws if colorToken has been set to null; the constructor starts it at
            // NavBarOptionNone.
            Objects.requireNonNull(state.colorToken);
            finalTint = theme.getForegroundColor();
        }
        // setTint changes the state's own ImageSource, so the tint stays on the state between
        // binds.
        icon.setTint(finalTint);
        // badgeState is one instance per state; each call replaces its image and binds it again.
        badgeModel.imageData = icon;
        this.badge.bind(badgeModel);

        // This follows the same pattern as the tint. The result is always DefaultBadgeTheme, with
        // the same colorToken null check on the fallback path.
        BadgeView.BadgeTheme labelTheme = state.tint != null ? BadgeView.BadgeTheme.DefaultBadgeTheme.INSTANCE : null;
        if (labelTheme == null || !state.tintEnabled) {
            labelTheme = null;
        }
        BadgeView.BadgeTheme finalLabelAppliedTheme = labelTheme;
        if (finalLabelAppliedTheme == null) {
            Objects.requireNonNull(state.colorToken);
            finalLabelAppliedTheme = BadgeView.BadgeTheme.DefaultBadgeTheme.INSTANCE;
        }
        // After this block one overlay or none is visible, and iconOnly wins over any count or
        // hint.
        if (state.iconOnly) {
            this.label.setVisibility2(View.GONE);
            this.icon.setVisibility2(View.VISIBLE);
            this.icon.bind(state.iconConfig);
            // This sets the circle colour from the constructor again. If the background is no
            // longer a GradientDrawable, the instanceof check leaves it untouched.
            Drawable circleBg = this.icon.view.getBackground();
            GradientDrawable gradientBg = circleBg instanceof GradientDrawable ? (GradientDrawable) circleBg : null;
            if (gradientBg != null) {
                gradientBg.setColor(AppColors.iconBadgeBackground);
            }
        } else {
            BadgeView.BadgeState labelState = state.labelState;
            // Example: count 0 with showHint false hides both overlays, while count 3, or showHint
            // true with count 0, shows the label.
            if (labelState.count > 0 || state.showHint) {
                this.icon.setVisibility2(View.GONE);
                this.label.setVisibility2(View.VISIBLE);
                BadgeGeneralRegularView staticLabel = this.label;
                Objects.requireNonNull(labelState);
                // The theme is written into the shared labelState before binding, so the caller's
                // labelState still carries it afterwards.
                labelState.border = finalLabelAppliedTheme;
                staticLabel.bind(labelState);
            } else {
                this.label.setVisibility2(View.GONE);
                this.icon.setVisibility2(View.GONE);
            }
        }
    }

    /**
     * Plain mutable holder that callers fill and bindState reads; changing a field does not
     * trigger a rebind.
     */
    public static class NavBarItemState {
        public boolean iconOnly;
        public boolean tintEnabled;
        public NavBarContainer.NavBarOption tint;
        public int labelRes;

        /**
         * badgeState and labelState are created once per state, then mutated by bindState and
         * never replaced.
         */
        public final IconView.IconViewState badgeState = new IconView.IconViewState();

        public final BadgeView.BadgeState labelState = new BadgeView.BadgeState();

        public ImageSource iconView;

        /**
         * Fixed check-circle image for icon-only mode, built with checkIconTint in the
         * constructor.
         */
        public final StaticImageView.StaticImageViewState iconConfig;

        public NavBarContainer.NavBarOption colorToken;

        public boolean showHint;

        public NavBarItemState() {
            StaticImageView.StaticImageViewState dircircle = new StaticImageView.StaticImageViewState();
            Drawable sourceDrawable = IconResources.instance.checkCircleIcon();
            ImageSource iconSource = new ImageSource(sourceDrawable);
            iconSource.setTint(AppColors.checkIconTint);
            dircircle.icon = iconSource;
            this.iconConfig = dircircle;
            this.colorToken = NavBarContainer.NavBarOption.NavBarOptionNone.INSTANCE;
            this.labelRes = -1;
        }
    }

    /**
     * An item's state as the menu binders and the search bar fill it: the label, icon, hint and
     * icon-only flags, the bar's colour option and focus (which turn the tint on).
     */
    public static class State extends NavBarItemState {
        /** A second icon the search bar clears; the item's own icon is iconView. */
        public ImageSource icon;

        public NavBarContainer.NavBarOption option;

        public boolean hasFocus;

        public final void setLabelRes(int labelRes) {
            this.labelRes = labelRes;
        }

        public final void setIconView(ImageSource iconView) {
            this.iconView = iconView;
        }

        public final void setShowHint(boolean showHint) {
            this.showHint = showHint;
        }

        public final void setIconOnly(boolean iconOnly) {
            this.iconOnly = iconOnly;
        }

        /**
         * Returns the live instance, so changes made to it appear on the next bindState.
         */
        public final BadgeView.BadgeState getLabelState() {
            return labelState;
        }
    }
}
