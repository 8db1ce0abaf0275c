/*
 * Voucher row with a layered background: a top panel, a scallop strip and a bottom panel are
 * stacked down the full height, and a content row (icon, text column with status line, separator,
 * chevron) is laid over them, with pattern images filling the row's sides. The constructor builds
 * the view tree once and wires all constraints in a single ConstraintSet. applyState then maps a
 * State onto the children on each bind. The left icon, the click targets and the image visibility
 * all follow from isVoucherApplied and hasVoucherError, which read the current state through
 * withState. resetState2 clears every bound child state and drops the state.
 */
package app.blocks;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.rensavan.smartsari.R;

import app.provider.NavControllerHelper;
import app.image3.ImageCorners;
import app.image3.ImageSize;
import app.image3.SidePoint;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.cards.ActionPanel;
import app.cards.IconPanel;
import app.cards.TextPanel;
import app.grid.SeparatorLineView;
import app.grid.VoucherScallopView;
import app.ui.components3.AppTextView;
import app.ui.components3.CaptionOrBody16Text;
import app.ui.components3.IconView;
import app.ui.components3.AppImageView;
import app.ui.components3.MajorIconView;
import app.ui.components3.MinorIconView;
import app.ui.components3.RichTextView;
import app.core.IconResources;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.util.AppUtils;
import app.image3.AppHelpers;
import image.model.ImageSource;
import resources.DrawableResources;
import shared.StringBuilderFormat;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The State type is the nested State class. Children are final fields, so applyState and
 * ScallopLayoutRules can reach them directly.
 */
public final class VoucherEntryScallopView extends StatefulContainerComponent {
    /**
     * 2dp, used only as the elevation of the two icons, the two text views and the text column.
     */
    public final int spacing;
    /**
     * 26dp minimum height forced on both the top and the bottom scallop panel.
     */
    public final int scallopHeight;
    /**
     * 64dp minimum height of the text column, so the content row keeps that height even when the
     * text is a single short line.
     */
    public final int contentHeight;

    /**
     * Holds the two pattern images; its four edges are tied to contentContainer, so the images
     * cover the content row's area.
     */
    public final IconPanel imageContainer;
    public final AppImageView leftImageAV;
    public final AppImageView rightImageAV;
    public final ActionPanel contentContainer;
    public final ActionPanel leftContentContainer;
    public final MajorIconView leftIconAV;
    public final ActionPanel textContainer;
    public final RichTextView textAV;
    public final CaptionOrBody16Text statusAV;
    /**
     * Strip placed between the top and bottom panels in the vertical stack.
     */
    public final VoucherScallopView voucherScallop;
    public final ActionPanel topScallopContainer;
    public final ActionPanel bottomScallopContainer;
    public final ActionPanel rightContentContainer;
    public final SeparatorLineView separatorLineAV;
    public final MinorIconView rightIconAV;

    /**
     * Each child gets its id before it is added, because the ConstraintSet at the end connects
     * children by view id. Constraint children are added in the order top panel, bottom panel,
     * scallop, image container, content row; a ViewGroup draws later children over earlier ones,
     * so the content row sits on top.
     */
    public VoucherEntryScallopView(final Context context) {
        super(context, StateFactory.INSTANCE);

        topScallopContainer = new ActionPanel(context);
        voucherScallop = new VoucherScallopView(context);
        bottomScallopContainer = new ActionPanel(context);
        imageContainer = new IconPanel(context);
        leftImageAV = new AppImageView(context);
        rightImageAV = new AppImageView(context);
        contentContainer = new ActionPanel(context);
        leftContentContainer = new ActionPanel(context);
        leftIconAV = new MajorIconView(context);
        textAV = new RichTextView(context);
        statusAV = new CaptionOrBody16Text(context, 0);
        textContainer = new ActionPanel(context);
        rightContentContainer = new ActionPanel(context);
        separatorLineAV = new SeparatorLineView(context);
        rightIconAV = new MinorIconView(context);
        // These dp values are computed after the children exist and are read by the rest of the
        // constructor, so they must stay above the first use of scallopHeight.
        spacing = AppUtils.dpToPxInt(2);
        scallopHeight = AppUtils.dpToPxInt(26);
        contentHeight = AppUtils.dpToPxInt(64);

        setHorizontalVertical(Spacing.x16, Spacing.x0);

        setId(R.id.voucherEntryScallopMV);
        topScallopContainer.setId(R.id.voucherEntryScallopMV_topScallopContainer);
        final View topScallopView = topScallopContainer.view;
        // The minimum is set on the View and, for a TextView or ConstraintLayout, also through
        // that class's own setMinHeight, because both keep a separate minimum that measuring uses.
        // The check skips all of it when the height already matches.
        if (topScallopView.getMinimumHeight() != scallopHeight) {
            topScallopView.setMinimumHeight(scallopHeight);
            if (topScallopView instanceof TextView) {
                ((TextView) topScallopView).setMinHeight(scallopHeight);
            } else if (topScallopView instanceof ConstraintLayout) {
                ((ConstraintLayout) topScallopView).setMinHeight(scallopHeight);
            }
        }
        // Width and height of 0 (MATCH_CONSTRAINT) leave the panel's size entirely to the
        // connections below. Here that means between the parent's top and the scallop's top, but
        // never under the 26dp minimum.
        StatefulContainerComponent.addConstraintChild(this, topScallopContainer, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT), 2, null);
        bottomScallopContainer.setId(R.id.voucherEntryScallopMV_bottomScallopContainer);
        final View bottomScallopView = bottomScallopContainer.view;
        if (bottomScallopView.getMinimumHeight() != scallopHeight) {
            bottomScallopView.setMinimumHeight(scallopHeight);
            if (bottomScallopView instanceof TextView) {
                ((TextView) bottomScallopView).setMinHeight(scallopHeight);
            } else if (bottomScallopView instanceof ConstraintLayout) {
                ((ConstraintLayout) bottomScallopView).setMinHeight(scallopHeight);
            }
        }
        // Same sizing as the top panel, but the space runs from the scallop's bottom to the
        // parent's bottom.
        StatefulContainerComponent.addConstraintChild(this, bottomScallopContainer, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT), 2, null);
        voucherScallop.setId(R.id.voucherEntryScallopMV_voucherScallop);
        // Only the width is taken from constraints; the height wraps the strip's own content,
        // whose State sets a 6dp minimum.
        StatefulContainerComponent.addConstraintChild(this, voucherScallop, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        leftImageAV.setId(R.id.voucherEntryScallopMV_leftImageAV);
        BaseComponent.setMargins(leftImageAV, null, Spacing.x2, null, Spacing.x2, 5, null);
        // Width wraps the image, which the State sizes to 36dp; a height of 0 leaves the vertical
        // extent to the top and bottom alignment in ScallopLayoutRules.
        ContainerComponent.addChild(imageContainer, leftImageAV, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0), 2, null);
        rightImageAV.setId(R.id.voucherEntryScallopMV_rightImageAV);
        BaseComponent.setMargins(rightImageAV, null, Spacing.x2, null, Spacing.x2, 5, null);
        ContainerComponent.addChild(imageContainer, rightImageAV, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0), 2, null);
        imageContainer.setId(R.id.voucherEntryScallopMV_imageContainer);
        // The rules lambda reads leftImageAV and rightImageAV through this view. Both final fields
        // are assigned at the start of the constructor, so the lambda never sees them null.
        imageContainer.setLayoutRules(new ScallopLayoutRules(this));
        // Sized by constraints to the content row's four edges.
        StatefulContainerComponent.addConstraintChild(this, imageContainer, 0, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT), 2, null);
        leftIconAV.setId(R.id.voucherEntryScallopMV_leftIconAV);
        leftIconAV.setElevation(spacing);
        BaseComponent.setMargins(leftIconAV, Spacing.x16, null, null, null, 14, null);
        // leftContentContainer is a horizontal row: the icon first, then the text column added
        // below.
        ContainerComponent.addChild(leftContentContainer, leftIconAV, 0, null, 6, null);
        statusAV.setId(R.id.voucherEntryScallopMV_statusAV);
        statusAV.setElevation(spacing);
        BaseComponent.setMargins(statusAV, null, null, null, Spacing.x4, 7, null);
        // The status view is added before the text, so in the vertical column the status line
        // shows above the text.
        ContainerComponent.addChild(textContainer, statusAV, 0, null, 6, null);
        textAV.setId(R.id.voucherEntryScallopMV_textAV);
        textAV.setElevation(spacing);
        ContainerComponent.addChild(textContainer, textAV, 0, null, 6, null);
        textContainer.setId(R.id.voucherEntryScallopMV_textContainer);
        textContainer.view.setOrientation(LinearLayout.VERTICAL);
        textContainer.setElevation(spacing);
        textContainer.view.setGravity(Gravity.CENTER_VERTICAL);
        // With gravity centred vertically, short text sits in the middle of the 64dp minimum
        // height set just below.
        textContainer.applyHorizontalVertical(Spacing.x16, Spacing.x12);
        final View textContainerView = textContainer.view;
        if (textContainerView.getMinimumHeight() != contentHeight) {
            textContainerView.setMinimumHeight(contentHeight);
            if (textContainerView instanceof TextView) {
                ((TextView) textContainerView).setMinHeight(contentHeight);
            } else if (textContainerView instanceof ConstraintLayout) {
                ((ConstraintLayout) textContainerView).setMinHeight(contentHeight);
            }
        }
        // The text column joins the left row only after it is fully configured.
        ContainerComponent.addChild(leftContentContainer, textContainer, 0, null, 6, null);
        leftContentContainer.setId(R.id.voucherEntryScallopMV_leftContentContainer);
        leftContentContainer.view.setOrientation(LinearLayout.HORIZONTAL);
        leftContentContainer.view.setGravity(Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 gives the left part all the width the separator and the right part
        // leave over. For example, if the right part wraps to 40px in a 300px row with a 2px
        // separator, the left part gets 258px.
        ContainerComponent.addChild(contentContainer, leftContentContainer, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f), 2, null);
        separatorLineAV.setId(R.id.voucherEntryScallopMV_separatorLineAV);
        // The separator goes between the left and right parts, so it appears only as a divider
        // inside the content row.
        BaseComponent.setMargins(separatorLineAV, null, Spacing.x2, null, Spacing.x2, 5, null);
        ContainerComponent.addChild(contentContainer, separatorLineAV, 0, null, 6, null);
        rightIconAV.setId(R.id.voucherEntryScallopMV_rightIconAV);
        rightIconAV.setElevation(spacing);
        ContainerComponent.addChild(rightContentContainer, rightIconAV, 0, null, 6, null);
        rightContentContainer.setId(R.id.voucherEntryScallopMV_rightContentContainer);
        rightContentContainer.view.setOrientation(LinearLayout.HORIZONTAL);
        rightContentContainer.view.setGravity(Gravity.CENTER_VERTICAL);
        // The width wraps the chevron, and MATCH_PARENT height makes the right part's tap area the
        // full row height.
        ContainerComponent.addChild(contentContainer, rightContentContainer, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT), 2, null);
        contentContainer.setId(R.id.voucherEntryScallopMV_contentContainer);
        contentContainer.view.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.view.setGravity(Gravity.CENTER_VERTICAL);
        // Added last among the constraint children, so it draws over the panels, scallop and
        // images.
        StatefulContainerComponent.addConstraintChild(this, contentContainer, 0, null, 6, null);
        final ConstraintSet constraintSet = new ConstraintSet();
        // The set is built from this layout after every child has been added, so it covers all of
        // them. The connections below change only that set until applyTo writes it back.
        NavControllerHelper.cloneFrom(constraintSet, this);
        // Top panel, scallop and bottom panel each span the full width. They are connected both
        // ways to their neighbours, from the parent's top down to its bottom, which makes a
        // vertical chain filling the view's height.
        NavControllerHelper.connect(constraintSet, new SidePoint(topScallopContainer.getViewId(), ConstraintSet.LEFT), new SidePoint(getViewId(), ConstraintSet.LEFT), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(topScallopContainer.getViewId(), ConstraintSet.TOP), new SidePoint(getViewId(), ConstraintSet.TOP), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(topScallopContainer.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(topScallopContainer.getViewId(), ConstraintSet.BOTTOM), new SidePoint(voucherScallop.getViewId(), ConstraintSet.TOP), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(voucherScallop.getViewId(), ConstraintSet.LEFT), new SidePoint(getViewId(), ConstraintSet.LEFT), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(voucherScallop.getViewId(), ConstraintSet.TOP), new SidePoint(topScallopContainer.getViewId(), ConstraintSet.BOTTOM), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(voucherScallop.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(voucherScallop.getViewId(), ConstraintSet.BOTTOM), new SidePoint(bottomScallopContainer.getViewId(), ConstraintSet.TOP), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(bottomScallopContainer.getViewId(), ConstraintSet.LEFT), new SidePoint(getViewId(), ConstraintSet.LEFT), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(bottomScallopContainer.getViewId(), ConstraintSet.TOP), new SidePoint(voucherScallop.getViewId(), ConstraintSet.BOTTOM), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(bottomScallopContainer.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(bottomScallopContainer.getViewId(), ConstraintSet.BOTTOM), new SidePoint(getViewId(), ConstraintSet.BOTTOM), null, 4);
        // The content row is pinned to all four parent edges. It therefore overlaps the chained
        // background pieces instead of taking a place in the chain.
        NavControllerHelper.connect(constraintSet, new SidePoint(contentContainer.getViewId(), ConstraintSet.LEFT), new SidePoint(getViewId(), ConstraintSet.LEFT), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(contentContainer.getViewId(), ConstraintSet.TOP), new SidePoint(getViewId(), ConstraintSet.TOP), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(contentContainer.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(contentContainer.getViewId(), ConstraintSet.BOTTOM), new SidePoint(getViewId(), ConstraintSet.BOTTOM), null, 4);
        // Matching the content row's edges keeps the pattern images under the row at any row
        // height.
        NavControllerHelper.connect(constraintSet, new SidePoint(imageContainer.getViewId(), ConstraintSet.LEFT), new SidePoint(contentContainer.getViewId(), ConstraintSet.LEFT), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(imageContainer.getViewId(), ConstraintSet.TOP), new SidePoint(contentContainer.getViewId(), ConstraintSet.TOP), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(imageContainer.getViewId(), ConstraintSet.RIGHT), new SidePoint(contentContainer.getViewId(), ConstraintSet.RIGHT), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(imageContainer.getViewId(), ConstraintSet.BOTTOM), new SidePoint(contentContainer.getViewId(), ConstraintSet.BOTTOM), null, 4);
        // Applied once, after every connection is in the set.
        NavControllerHelper.applyTo(constraintSet, this);
        // shift the scallop edges 1dp toward the middle part
        topScallopContainer.view.setY(AppUtils.dpToPxInt(1));
        // setY runs before layout, while the view's top is still 0, so each call stores a
        // translation of 1dp (down for the top panel, up for the bottom one). Layout keeps that
        // translation when it positions the panels.
        bottomScallopContainer.view.setY(-(float) AppUtils.dpToPxInt(1));
    }

    /**
     * A fresh State comes with every default from its initialiser block, for example
     * contentVisible true and a chevron on the right.
     */
    @Override
    public Object createState() {
        return new State();
    }

    /**
     * Maps the State onto the children in one pass. Visibility, icon and click routing come first.
     * The child bindState calls follow, so they receive the values mutated here. The backgrounds
     * are rebuilt last.
     */
    @Override
    public void applyState(final Object state) {
        final State state2 = (State) state;

        // Tags the view with stateKey, which defaults to "voucherEntryScallop".
        AppUtils.setViewTagOf(this, state2.stateKey);
        contentContainer.setVisible(true);
        // The pattern images show only for an applied voucher without an error. A state with both
        // a voucherId and an error hides them.
        leftImageAV.setVisible(isVoucherApplied() && !hasVoucherError());
        rightImageAV.setVisible(isVoucherApplied() && !hasVoucherError());
        // Hidden only when the text is null; an empty status string still leaves the view visible.
        statusAV.setVisible(state2.statusState.text != null);

        final ImageSource leftIcon;
        final int leftIconTint;
        // Error is checked before applied. For example, voucherId 5 with errorText "Expired" shows
        // the alert icon in the alert colour, not the check icon.
        if (hasVoucherError()) {
            leftIcon = new ImageSource(DrawableResources.getDrawable(R.drawable.ico_alert));
            leftIconTint = AppColors.alertColor;
        } else if (isVoucherApplied()) {
            leftIcon = new ImageSource(IconResources.crossCheckIcon());
            leftIconTint = AppColors.successColor;
        } else {
            leftIcon = new ImageSource(DrawableResources.getDrawable(R.drawable.ico_voucher));
            leftIconTint = AppColors.iconColor;
        }
        leftIcon.setTint(leftIconTint);
        // A new ImageSource is written into leftIconState on every bind, before
        // leftIconAV.bindState below reads it.
        state2.leftIconState.image = leftIcon;

        // Click routing has three cases. If contentVisible is false, all handlers are removed. If
        // there is no voucherId, the whole row calls onMoreClick. If there is one, say 5, the left
        // part gets a VoucherClickListener for 5 and the right part calls onMoreClick.
        if (!state2.contentVisible) {
            contentContainer.setOnClick(null);
            leftContentContainer.setOnClick(null);
            rightContentContainer.setOnClick(null);
        } else if (!isVoucherApplied()) {
            contentContainer.setOnClick(state2.onMoreClick);
            contentContainer.view.setClickable(true);
            leftContentContainer.setOnClick(null);
            leftContentContainer.view.setClickable(false);
            rightContentContainer.setOnClick(null);
            rightContentContainer.view.setClickable(false);
        } else {
            contentContainer.setOnClick(null);
            contentContainer.view.setClickable(false);
            // The left part is clickable only while an id is present; without one, its handler is
            // cleared as well.
            final Number voucherId = state2.voucherId;
            if (voucherId != null) {
                leftContentContainer.view.setClickable(true);
                leftContentContainer.setOnClick(new VoucherClickListener(state2, voucherId.longValue()));
            } else {
                leftContentContainer.view.setClickable(false);
                leftContentContainer.setOnClick(null);
            }
            rightContentContainer.setOnClick(state2.onMoreClick);
            rightContentContainer.view.setClickable(true);
        }

        // Child states are bound after the left icon and visibility are decided, so each child
        // reflects this call's decisions.
        leftImageAV.bindState(state2.leftImageState);
        rightImageAV.bindState(state2.rightImageState);
        leftIconAV.bindState(state2.leftIconState);
        rightIconAV.bindState(state2.rightIconState);
        textAV.bindState(state2.textState);
        statusAV.bindState(state2.statusState);

        // New drawables are built on every bind. Both panels fill with the surface colour and take
        // a 1dp stroke, in highlightColor when highlighted and in borderColor otherwise.
        final GradientDrawable topBg = new GradientDrawable();
        topBg.setColor(AppColors.surfaceColor);
        topBg.setStroke(AppUtils.dpToPxInt(1), state2.highlighted ? AppColors.highlightColor : AppColors.borderColor);
        // The cast truncates radius4 to whole pixels.
        final int radius = (int) RadiusDimens.radius4;
        // The radius goes on the top panel's first two corners and, below, on the bottom panel's
        // last two, leaving the corners that meet the scallop strip square.
        AppHelpers.applyCornerRadii(topBg, new ImageCorners(radius, radius, 0, 0, 12));
        topScallopContainer.setBackground2(topBg);

        final GradientDrawable bottomBg = new GradientDrawable();
        bottomBg.setColor(AppColors.surfaceColor);
        bottomBg.setStroke(AppUtils.dpToPxInt(1), state2.highlighted ? AppColors.highlightColor : AppColors.borderColor);
        AppHelpers.applyCornerRadii(bottomBg, new ImageCorners(0, 0, radius, radius, 3));
        bottomScallopContainer.setBackground2(bottomBg);

        // The strip and the separator use dividerColor when not highlighted, while the panel
        // strokes use borderColor. Highlighting switches all four to highlightColor.
        state2.voucherScallopState.color = state2.highlighted ? AppColors.highlightColor : AppColors.dividerColor;
        voucherScallop.bindState(state2.voucherScallopState);
        final SeparatorLineView.SeparatorLineState separatorState = state2.separatorState;
        separatorState.color = state2.highlighted ? AppColors.highlightColor : AppColors.dividerColor;
        separatorLineAV.bindState(separatorState);
    }

    /**
     * Clears each child's image, icon, text or current state and drops this view's state. The next
     * applyState then rebinds everything from a State.
     */
    @Override
    public void resetState2() {
        leftImageAV.resetImage();
        rightImageAV.resetImage();
        leftIconAV.resetIcon();
        rightIconAV.resetIcon();
        voucherScallop.currentState = null;
        textAV.resetText();
        statusAV.currentState = null;
        separatorLineAV.currentState = null;
        this.state = null;
    }

    /**
     * A BooleanRef carries the result out of the lambda. Its element starts false, so false is
     * returned unless the lambda runs and finds a voucherId.
     */
    public final boolean isVoucherApplied() {
        final BooleanRef voucherApplied = new BooleanRef();
        withState((Function1<State, Unit>) state -> {
            voucherApplied.element = state.voucherId != null;
            return Unit.INSTANCE;
        });
        return voucherApplied.element;
    }

    public final boolean hasVoucherError() {
        final BooleanRef voucherError = new BooleanRef();
        withState((Function1<State, Unit>) state -> {
            // errorText wins whenever it is non-null, even when empty. For example, errorText ""
            // with errorMessage "Expired" selects "", which counts as no error.
            final String errorMessage = state.errorText != null ? state.errorText : state.errorMessage;
            voucherError.element = !(errorMessage == null || errorMessage.length() == 0);
            return Unit.INSTANCE;
        });
        return voucherError.element;
    }

    /**
     * Mutable holder for one row. The child states are created once per State and are then mutated
     * in place, both by callers and by applyState.
     */
    public static final class State {
        public final AppImageView.ImageViewState leftImageState;
        public final AppImageView.ImageViewState rightImageState;
        public final IconView.IconViewState leftIconState;
        public final IconView.IconViewState rightIconState;
        public final RichTextView.RichTextViewState textState;
        public final AppTextView.AppTextViewState statusState;
        public final VoucherScallopView.VoucherScallopState voucherScallopState;
        public final SeparatorLineView.SeparatorLineState separatorState;
        /**
         * A non-null value means a voucher is applied. It is also the id handed to
         * VoucherClickListener.
         */
        public Long voucherId;
        /**
         * Switches the panel strokes, the scallop strip and the separator to highlightColor.
         */
        public boolean highlighted;
        public String stateKey;
        /**
         * Attached to the whole row when no voucher is applied, and only to the right part when
         * one is.
         */
        public Function1<? super View, Unit> onMoreClick;
        public String errorMessage;
        /**
         * When false, applyState removes every click handler from the content row.
         */
        public boolean contentVisible;
        /** textState and statusState under the names the checkout voucher section writes them by. */
        public RichTextView.RichTextViewState title;
        public AppTextView.AppTextViewState trailing;
        /** errorMessage under that section's name; taken as the error when set. */
        public String errorText;

        {
            // Both pattern images are 36dp wide.
            final int imageWidth = AppUtils.dpToPxInt(36);

            final VoucherScallopView.VoucherScallopState scallopState = new VoucherScallopView.VoucherScallopState();
            scallopState.enabled = false;
            // The strip is disabled with zero depth, and its height comes from the 6dp minimum set
            // here.
            scallopState.scallopDepth = 0.0F;
            scallopState.minHeight = AppUtils.dpToPxInt(6);
            voucherScallopState = scallopState;

            final AppImageView.ImageViewState leftImageState = new AppImageView.ImageViewState();
            leftImageState.size = new ImageSize(imageWidth, -1, 0, 0.0F, 12);
            leftImageState.source = new ImageSource(R.drawable.img_voucher_left_pattern);
            // FIT_XY stretches the pattern to the image bounds without keeping its aspect ratio.
            leftImageState.setScaleType(ImageView.ScaleType.FIT_XY);
            this.leftImageState = leftImageState;
            final AppImageView.ImageViewState rightImageState = new AppImageView.ImageViewState();
            rightImageState.size = new ImageSize(imageWidth, -1, 0, 0.0F, 12);
            rightImageState.source = new ImageSource(R.drawable.img_voucher_right_pattern);
            rightImageState.setScaleType(ImageView.ScaleType.FIT_XY);
            this.rightImageState = rightImageState;
            // The left icon starts empty because applyState sets its image on every bind.
            leftIconState = new IconView.IconViewState();
            final IconView.IconViewState rightIconState = new IconView.IconViewState();
            // The right icon is always a chevron at Spacing.x20; applyState never changes it.
            rightIconState.image = new ImageSource(IconResources.chevronRightIcon());
            rightIconState.setSize(Spacing.x20);
            this.rightIconState = rightIconState;
            final RichTextView.RichTextViewState textState = new RichTextView.RichTextViewState();
            // Text wraps to at most two lines; the status line allows one and defaults to the
            // success colour.
            textState.maxLines = 2;
            this.textState = textState;
            final AppTextView.AppTextViewState statusState = new AppTextView.AppTextViewState();
            statusState.textColor = AppColors.successColor;
            statusState.maxLines = 1;
            this.statusState = statusState;
            // These are the same objects as textState and statusState, not copies. A write through
            // either name therefore reaches the views bound by applyState.
            this.title = textState;
            this.trailing = statusState;
            final SeparatorLineView.SeparatorLineState separatorState = new SeparatorLineView.SeparatorLineState();
            // The separator's line is 2 thick in the fixed separator style, and applyState sets
            // its colour on each bind.
            separatorState.setThickness(2);
            separatorState.style = SeparatorLineView.SeparatorLineStyle.FixedSeparatorStyle.INSTANCE;
            this.separatorState = separatorState;

            // Clicks are wired by default; callers must set this to false to remove them.
            this.contentVisible = true;
            this.stateKey = "voucherEntryScallop";
        }
    }

    /**
     * Single shared function passed to the superclass constructor. invoke casts its argument to
     * Context and returns what StringBuilderFormat.createChecked builds from that context.
     */
    public static final class StateFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
        public static final StateFactory INSTANCE = new StateFactory();

        public StateFactory() {
            // The arguments record arity 1 and a reference to TextPanel's constructor that takes a
            // Context. They describe the function, while invoke performs the call.
            super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(final Object p1) {
            final Context context = (Context) p1;
            return StringBuilderFormat.createChecked(context, "p0", context);
        }
    }
}
