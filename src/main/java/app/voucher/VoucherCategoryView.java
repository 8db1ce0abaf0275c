/*
 * Row that shows a voucher category: an optional tinted icon on a coloured oval, then a label and
 * an optional badge held in an inner container. The constructor builds and nests the child views
 * once; createState supplies a CategoryState with defaults, and bindState pushes that state into
 * the children. The highlighted flag switches the icon opacity and the text colours between
 * emphasised and muted values.
 */
package app.voucher;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import app.cards.ActionPanel;
import app.core.IconResources;
import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.CaptionOrBody16Text;
import app.ui.components3.IconView;
import app.ui.components3.MajorIconView;
import app.ui.components3.Title16Text;
import app.ui.components3.TitleTextView;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import image.model.ImageSource;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherCategoryView extends StatefulContainerComponent {

    /**
     * Mutable input for bindState; the style objects are created once here, and bindState writes
     * the derived icon and colours into them before handing them to the child views.
     */
    public static final class CategoryState {

        public CategoryAppearance category;
        public boolean highlighted;

        public final IconView.IconViewState categoryStyle;

        public final TitleTextView.TitleTextViewState labelState;

        public final AppTextView.AppTextViewState badgeState;

        public String tag;

        public CategoryState() {
            categoryStyle = new IconView.IconViewState();
            categoryStyle.setSize(Spacing.x8);

            labelState = new TitleTextView.TitleTextViewState();
            labelState.maxLines = 2;

            badgeState = new AppTextView.AppTextViewState();

            // With these defaults a fresh state draws a highlighted DISCOUNT icon without any
            // further setup.
            category = VoucherCategory.DISCOUNT;
            highlighted = true;

            tag = "voucherTitleCategory";
        }
    }

    public final MajorIconView titleView;

    /**
     * Icon opacity when highlighted and when not.
     */
    public final float enabledAlpha;
    public final float disabledAlpha;

    /**
     * A text after optional category icon.
     */
    public final Title16Text labelView;

    public final CaptionOrBody16Text badgeView;

    public VoucherCategoryView(Context ctx) {
        super(ctx, VoucherCategoryViewFactory.INSTANCE);

        titleView = new MajorIconView(ctx);
        titleView.applyHorizontalVertical(Spacing.x4, Spacing.x4);
        BaseComponent.setMargins(titleView, null, null, Spacing.x8, null, 11, null);

        labelView = new Title16Text(ctx);
        BaseComponent.setMargins(labelView, null, null, null, Spacing.x4, 7, null);

        badgeView = new CaptionOrBody16Text(ctx, 0);

        // Holds the label and badge so they lay out together beside the icon; both are added to it
        // before it joins the row.
        ActionPanel captionContainer = new ActionPanel(ctx);

        ContainerComponent.addComponent(captionContainer, labelView, 0, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT), 2, null);
        ContainerComponent.addComponent(captionContainer, badgeView, 0, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT), 2, null);

        enabledAlpha = 1F;
        disabledAlpha = 0.5F;

        setId2(R.id.voucherTitleCategoryMV);

        // The icon is added before the caption container, so it comes first in this horizontal
        // row.
        IconResources.setOrientation(this, LinearLayout.HORIZONTAL);

        StatefulContainerComponent.addComponent(this, titleView, 0, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT), 2, null);

        StatefulContainerComponent.addComponent(this, captionContainer, 0, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT), 2, null);
    }

    @Override
    public Object createState() {
        return new CategoryState();
    }

    @Override
    public void bindState(Object o) {
        CategoryState state = (CategoryState) o;
        // The cast runs before this check, so a null argument still reaches the check and is
        // rejected before any field is read.
        Intrinsics.checkNotNullParameter(state, "state");
        AppUtils.setViewTagOf(this, state.tag);

        // This is a reference comparison with NONE; any other appearance, including one that is
        // not a VoucherCategory, takes the icon path, and a null category fails at getIconResId.
        CategoryAppearance category = state.category;
        if (category != VoucherCategory.NONE) {
            // Category icon.
            IconView.IconViewState categoryStyle = state.categoryStyle;
            ImageSource icon = new ImageSource(category.getIconResId());
            icon.setTint(category.getLabelColor());
            // The icon is written into the caller's state, so any categoryStyle.icon set earlier
            // is replaced on every bind that has a non-NONE category.
            categoryStyle.icon = icon;

            titleView.setVisible(true);
            titleView.updateState(state.categoryStyle);

            // A new oval is built on each bind and filled with the category's background colour.
            GradientDrawable roundedShape = new GradientDrawable();
            roundedShape.setShape(GradientDrawable.OVAL);
            roundedShape.setColor(category.getBackgroundColor());
            titleView.setBackground2(roundedShape);

            // Only the inner icon fades (highlighted false gives alpha 0.5); the oval background
            // on titleView keeps its opacity.
            titleView.iconView.setAlpha(state.highlighted ? enabledAlpha : disabledAlpha);
        } else {
            titleView.setVisible(false);
        }

        // The label colour is recomputed on every bind, which overwrites any textColor the caller
        // set.
        state.labelState.textColor = state.highlighted ? AppColors.textHighlighted : AppColors.textDefault;
        labelView.updateState(state.labelState);

        // The badge is shown only when it has text.
        if (state.badgeState.text != null) {
            state.badgeState.textColor = state.highlighted ? AppColors.info : AppColors.textDefault;
            badgeView.setVisible(true);
            badgeView.updateState(state.badgeState);
        } else {
            badgeView.setVisible(false);
        }
    }
}
