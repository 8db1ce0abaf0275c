/*
 * Skeleton placeholder shown in place of a voucher entry. The constructor chains three panels
 * vertically: a rounded-top ActionPanel, a VoucherScallopView and a rounded-bottom ActionPanel. It
 * adds a horizontal row holding a left icon block, a stretching text bar, a separator and a right
 * icon block, and fixes positions through two sets of relative layout rules. The nested state
 * class carries default gray shapes and separator settings; applyState pushes each sub-state into
 * its child view, and resetState2 clears those children's bound states and then this view's own.
 * createState builds a fresh default state on each call, so two views never get the same state
 * object from it.
 */
package app.blocks;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.ActionPanel;
import app.grid.BackgroundLayout;
import app.grid.SeparatorLineView;
import app.grid.VoucherScallopView;
import app.layout.LifecycleScopeKt;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.rensavan.smartsari.R;
import android.view.Gravity;
import android.view.ViewGroup;

public final class VoucherEntryPlaceholderView extends StatefulContainerComponent {
    public final BackgroundLayout rightIconPlaceholder;
    public final VoucherScallopView voucherScallop;
    public final BackgroundLayout leftIconPlaceholder;
    public final BackgroundLayout textPlaceholder;
    public final SeparatorLineView separatorLine;
    public final ActionPanel placeholderContainer;
    public final ActionPanel topScallop;
    public final ActionPanel bottomScallop;
    /**
     * Pixel sizes computed once in the constructor from dp values: 1 dp separator width, 16 dp
     * text bar height, 24 dp square icons, a 26 dp minimum panel height, and 64 dp used both for
     * the separator and for the row container's height.
     */
    public final int separatorWidth;
    public final int textHeight;
    public final int iconSize;
    public final int scallopHeight;
    public final int separatorHeight;

    /**
     * Fully populated default state; everything is set in the initializer, so a state from
     * createState can be applied without further setup.
     */
    public static final class VoucherEntryPlaceholderState {
        public String tag;
        /**
         * These fields are final, but the objects they hold have assignable fields, so the look
         * changes by editing a sub-state before applyState.
         */
        public final VoucherScallopView.VoucherScallopState voucherScallopState;
        public final SeparatorLineView.SeparatorLineState separatorState;
        public final BackgroundLayout.BackgroundState topScallopState;
        public final BackgroundLayout.BackgroundState bottomScallopState;
        public final BackgroundLayout.BackgroundState rightIconState;

        {
            // The middle scallop defaults to disabled and flat (depth 0), with a minimum height of
            // at least 6 dp.
            VoucherScallopView.VoucherScallopState voucherScallopState = new VoucherScallopView.VoucherScallopState();
            voucherScallopState.enabled = false;
            voucherScallopState.scallopDepth = 0.0f;
            voucherScallopState.minHeight = AppUtils.dpToPxInt(6);
            voucherScallopState.heightOverride = AppColors.scallopLine;
            this.voucherScallopState = voucherScallopState;
            BackgroundLayout.BackgroundState topScallopState = new BackgroundLayout.BackgroundState();
            // Each BackgroundState gets its own GradientDrawable even where the color matches, so
            // changing one drawable leaves the others unaffected.
            GradientDrawable drawable = new GradientDrawable();
            int placeholderGrayColor = AppColors.placeholder;
            drawable.setColor(placeholderGrayColor);
            // radiusCircle gives the round blob used by applyState for the left icon; radius8 on
            // bottomScallopState gives the rounded bar used for the text placeholder.
            drawable.setCornerRadius(RadiusDimens.radiusCircle);
            topScallopState.background = drawable;
            this.topScallopState = topScallopState;
            BackgroundLayout.BackgroundState bottomScallopState = new BackgroundLayout.BackgroundState();
            GradientDrawable drawable2 = new GradientDrawable();
            drawable2.setColor(placeholderGrayColor);
            drawable2.setCornerRadius(RadiusDimens.radius8);
            bottomScallopState.background = drawable2;
            this.bottomScallopState = bottomScallopState;
            SeparatorLineView.SeparatorLineState separatorState = new SeparatorLineView.SeparatorLineState();
            separatorState.setType(2);
            separatorState.style = SeparatorLineView.SeparatorLineStyle.FixedSeparatorStyle.INSTANCE;
            this.separatorState = separatorState;
            BackgroundLayout.BackgroundState rightIconState = new BackgroundLayout.BackgroundState();
            GradientDrawable drawable3 = new GradientDrawable();
            drawable3.setColor(placeholderGrayColor);
            drawable3.setCornerRadius(RadiusDimens.radiusCircle);
            rightIconState.background = drawable3;
            this.rightIconState = rightIconState;
            // applyState writes this tag onto the view through AppUtils.setViewTagOf.
            this.tag = "voucherEntryNewPlaceholder";
        }
    }

    /**
     * All children are created first. They are then configured and attached in this order: top
     * panel, bottom panel, middle scallop, the stacking rules, the row and its children, and
     * finally the row's rules.
     */
    public VoucherEntryPlaceholderView(final Context context) {
        super(context, PlaceholderViewFactory.INSTANCE);
        this.topScallop = new ActionPanel(context);
        this.voucherScallop = new VoucherScallopView(context);
        this.bottomScallop = new ActionPanel(context);
        this.placeholderContainer = new ActionPanel(context);
        this.leftIconPlaceholder = new BackgroundLayout(context);
        this.textPlaceholder = new BackgroundLayout(context);
        this.separatorLine = new SeparatorLineView(context);
        this.rightIconPlaceholder = new BackgroundLayout(context);
        this.separatorWidth = AppUtils.dpToPxInt(1);
        this.textHeight = AppUtils.dpToPxInt(16);
        this.iconSize = AppUtils.dpToPxInt(24);
        this.scallopHeight = AppUtils.dpToPxInt(26);
        this.separatorHeight = AppUtils.dpToPxInt(64);
        this.setId(R.id.voucherEntryNewPlaceholderMV);
        final Spacing spacing16 = Spacing.x16;
        final Spacing spacing0 = Spacing.x0;
        this.setHorizontalVertical(spacing16, spacing0);
        this.topScallop.setId(R.id.voucherEntryNewPlaceholderMV_topScallopContainer);
        final View topView = this.topScallop.view;
        final int scallopHeight = this.scallopHeight;
        // Keep the scallop container at least scallopHeight tall
        if (topView.getMinimumHeight() != scallopHeight) {
            topView.setMinimumHeight(scallopHeight);
            // View.setMinimumHeight alone does not bind a TextView or ConstraintLayout, which keep
            // their own minimum height for measuring, so the matching setter is also called. The
            // block is skipped when the height already matches.
            if (topView instanceof TextView) {
                ((TextView) topView).setMinHeight(scallopHeight);
            } else if (topView instanceof ConstraintLayout) {
                ((ConstraintLayout) topView).setMinHeight(scallopHeight);
            }
        }
        // The top panel background is a surface fill with a 1 dp border stroke.
        GradientDrawable drawable = new GradientDrawable();
        int placeholderStartColor = AppColors.surface;
        drawable.setColor(placeholderStartColor);
        int strokeWidth = AppUtils.dpToPxInt(1);
        int strokeColor = AppColors.border;
        drawable.setStroke(strokeWidth, strokeColor);
        // The masks pick which corners stay square: 0xc & 1 and 0xc & 2 are both 0, so top-left
        // and top-right both take cornerRadius, while the last four radii are 0.
        int cornerRadius = (int) RadiusDimens.radiusDefault;
        // Only the top corners of the upper scallop are rounded
        int topLeftRadius = (0xc & 1) != 0 ? 0 : cornerRadius;
        int topRightRadius = (0xc & 2) != 0 ? 0 : cornerRadius;
        // setCornerRadii takes x/y pairs in the corner order top-left, top-right, bottom-right,
        // bottom-left.
        drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, 0, 0, 0, 0});
        this.topScallop.setBackground2(drawable);
        // Width is MATCH_PARENT and height is WRAP_CONTENT, so the panel's height comes from the
        // 26 dp minimum set above.
        addChild(this, this.topScallop, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        this.bottomScallop.setId(R.id.voucherEntryNewPlaceholderMV_bottomScallopContainer);
        final View bottomView = this.bottomScallop.view;
        // Same minimum-height handling as for the top panel.
        if (bottomView.getMinimumHeight() != scallopHeight) {
            bottomView.setMinimumHeight(scallopHeight);
            if (bottomView instanceof TextView) {
                ((TextView) bottomView).setMinHeight(scallopHeight);
            } else if (bottomView instanceof ConstraintLayout) {
                ((ConstraintLayout) bottomView).setMinHeight(scallopHeight);
            }
        }
        // Same fill and stroke colors as the top panel, but a separate drawable.
        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setColor(placeholderStartColor);
        drawable2.setStroke(AppUtils.dpToPxInt(1), strokeColor);
        // Only the bottom corners of the lower scallop are rounded
        int bottomLeftRadius = (3 & 4) != 0 ? 0 : cornerRadius;
        int bottomRightRadius = (3 & 8) != 0 ? 0 : cornerRadius;
        // Bottom-right comes before bottom-left, following setCornerRadii's clockwise corner
        // order.
        drawable2.setCornerRadii(new float[]{0, 0, 0, 0, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        this.bottomScallop.setBackground2(drawable2);
        addChild(this, this.bottomScallop, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        this.voucherScallop.setId(R.id.voucherEntryNewPlaceholderMV_voucherScallop);
        // The vertical place of the three panels comes from the rules set next, not from the order
        // in which they are added.
        addChild(this, this.voucherScallop, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        // All three panels already have ids and are children when the rules that refer to them are
        // passed in.
        LifecycleScopeKt.layoutRules(this, new PlaceholderTopRules(this));
        // setY runs before layout, while each view's top is still 0, so it acts as a translation.
        // The top panel moves down 1 dp and the bottom panel moves up 1 dp, the width of their
        // stroke, shifting each toward the middle scallop.
        this.topScallop.view.setY(AppUtils.dpToPxInt(1));
        this.bottomScallop.view.setY(-AppUtils.dpToPxInt(1));
        this.leftIconPlaceholder.setId(R.id.voucherEntryNewPlaceholderMV_leftIconPlaceholder);
        // Row children are added left to right: left icon, text bar, separator, right icon.
        BaseComponent.applySpacing(this.leftIconPlaceholder, Spacing.x20, null, null, null, 14, null);
        ContainerComponent.addLinearChild(this.placeholderContainer, this.leftIconPlaceholder, 0, new LinearLayout.LayoutParams(this.iconSize, this.iconSize), 2, null);
        this.textPlaceholder.setId(R.id.voucherEntryNewPlaceholderMV_textPlaceholder);
        BaseComponent.applySpacing(this.textPlaceholder, Spacing.x12, null, null, null, 14, null);
        // Width 0 with weight 1 makes the text bar take whatever width is left after the two 24 dp
        // icons, the 1 dp separator and their spacing.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, this.textHeight);
        layoutParams.weight = 1.0f;
        ContainerComponent.addLinearChild(this.placeholderContainer, this.textPlaceholder, 0, layoutParams, 2, null);
        this.separatorLine.setId(R.id.voucherEntryNewPlaceholderMV_separatorLineAV);
        BaseComponent.applySpacing(this.separatorLine, Spacing.x12, Spacing.x2, null, Spacing.x2, 4, null);
        // The separator is 1 dp wide and 64 dp tall, the same height as the row holding it.
        ContainerComponent.addLinearChild(this.placeholderContainer, this.separatorLine, 0, new LinearLayout.LayoutParams(this.separatorWidth, this.separatorHeight), 2, null);
        // This id is generated at runtime, not taken from resources like the other children's ids.
        this.rightIconPlaceholder.setId(View.generateViewId());
        BaseComponent.applySpacing(this.rightIconPlaceholder, Spacing.x16, null, Spacing.x20, null, 10, null);
        ContainerComponent.addLinearChild(this.placeholderContainer, this.rightIconPlaceholder, 0, new LinearLayout.LayoutParams(this.iconSize, this.iconSize), 2, null);
        this.placeholderContainer.setId(R.id.voucherEntryNewPlaceholderMV_placeholderContainer);
        this.placeholderContainer.view.setOrientation(LinearLayout.HORIZONTAL);
        // Vertical centering aligns the 24 dp icons and 16 dp text bar within the 64 dp row.
        this.placeholderContainer.view.setGravity(Gravity.CENTER_VERTICAL);
        addChild(this, this.placeholderContainer, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.separatorHeight), 2, null);
        LifecycleScopeKt.layoutRules(this, new PlaceholderBottomRules(this));
    }

    @Override
    public Object createState() {
        return new VoucherEntryPlaceholderState();
    }

    @Override
    public void applyState(final Object o) {
        final VoucherEntryPlaceholderState state = (VoucherEntryPlaceholderState) o;
        // Fails on a null state; an argument of another type already fails at the cast above.
        Intrinsics.checkNotNullParameter(state, "state");
        AppUtils.setViewTagOf(this, state.tag);
        this.voucherScallop.applyState(state.voucherScallopState);
        this.leftIconPlaceholder.applyState(state.topScallopState);
        this.textPlaceholder.applyState(state.bottomScallopState);
        this.separatorLine.applyState(state.separatorState);
        this.rightIconPlaceholder.applyState(state.rightIconState);
    }

    @Override
    public void resetState2() {
        this.voucherScallop.boundState = null;
        this.leftIconPlaceholder.boundState = null;
        this.textPlaceholder.boundState = null;
        this.separatorLine.boundState = null;
        this.rightIconPlaceholder.boundState = null;
        state = null;
    }
}
