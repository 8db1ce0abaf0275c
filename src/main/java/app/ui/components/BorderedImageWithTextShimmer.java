/*
 * Builds the loading placeholder for the bordered image row: two shimmer-coloured rounded blocks
 * in the same horizontal, centred layout and spacing. The state type carries no data, so
 * applyState only puts both placeholders into their default state. resetState stops both shimmers
 * and clears the state.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import app.ui.shimmer.BorderedView;

import app.cards.ActionPanel;

import com.rensavan.smartsari.R;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import layout.ContainerExtensions;

import routing.RouteBuilder;

import app.theme.AppColors;

import app.util.AppUtils;
import android.view.Gravity;
import android.view.ViewGroup;

public final class BorderedImageWithTextShimmer extends StatefulContainerComponent {
    public final BorderedView image;
    public final BorderedView text;

    public BorderedImageWithTextShimmer(Context context) {
        super(context, BorderedImageWithTextShimmerConstructor.INSTANCE);
        int imageSize = AppUtils.dpToPxInt(48);
        int textHeight = AppUtils.dpToPxInt(20);
        // Both placeholders come from RouteBuilder with fixed ids, so each one can be found by id
        // like the real row's children.
        this.image = RouteBuilder.createBorderedView(context, R.id.borderedImageWithTextShimmerMV_image);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(AppColors.shimmerColor);
        // 4.0f goes to GradientDrawable as pixels, unlike the dp-converted sizes above.
        gradientDrawable.setCornerRadius(4.0f);
        this.image.setBackground2(gradientDrawable);

        this.text = RouteBuilder.createBorderedView(context, R.id.borderedImageWithTextShimmerMV_text);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(AppColors.shimmerColor);
        gradientDrawable2.setCornerRadius(4.0f);
        this.text.setBackground2(gradientDrawable2);
        // Mask 14 sets only the first margin, Spacing.x8, matching the gap before the real row's
        // text.
        BaseComponent.setMargins$default(this.text, Spacing.x8, null, null, null, 14, null);

        setId(R.id.borderedImageWithTextShimmerMV);
        Spacing spacing16 = Spacing.x16;
        BaseComponent.applyMargins$default(this, spacing16, null, spacing16, null, 10, null);
        ContainerExtensions.setOrientation(this, LinearLayout.HORIZONTAL);
        ContainerExtensions.setGravity(this, Gravity.CENTER_VERTICAL);
        ((ActionPanel) this.container).view.setWeightSum(1.0f);
        StatefulContainerComponent.addComponent$default(this, this.image, 0, new LinearLayout.LayoutParams(imageSize, imageSize), 2, null);
        // With zero-width content and 300px of spare row width, the text block grows by 300 *
        // 0.331 / 1.0, about 99px; its height is fixed at 20dp.
        StatefulContainerComponent.addComponent$default(this, this.text, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textHeight, 0.331f), 2, null);
    }

    @Override
    public Object createState() {
        return new BorderedImageWithTextShimmerState();
    }

    @Override
    public void applyState(Object obj) {
        // A wrong type fails the cast; otherwise the state's contents are ignored.
        Intrinsics.checkNotNullParameter((BorderedImageWithTextShimmerState) obj, "state");
        this.image.applyDefaultState();
        this.text.applyDefaultState();
    }

    @Override
    public void resetState() {
        this.image.shimmer.stop();
        this.text.shimmer.stop();
        this.state = null;
    }

    /**
     * Extends the empty State nested in this class, not the one in BorderedImageWithText.
     */
    public static final class BorderedImageWithTextShimmerState extends State {
    }

    /** The state as Kotlin section builders name it; it has no fields. */
    public static class State {
    }
}
