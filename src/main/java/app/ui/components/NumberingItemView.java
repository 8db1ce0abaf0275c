/*
 * Lays out a horizontal row of a fixed-size badge showing a centred number, with a line of content
 * text beside it, both in body14. NumberingState holds one AppTextView state for each child plus a
 * property reference into the content text. applyState passes each of these states to its view.
 * Both texts share one colour, taken from AppColors.numberTextColor when the state is built.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import a2.RouteBuilder;

import a3.LinearLayoutExtensions;

import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseViewComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KMutableProperty0;
import android.view.Gravity;
import android.view.ViewGroup;

public final class NumberingItemView extends StatefulContainerComponent {
    public final AppTextView contentView;
    public final AppTextView numberView;

    public static final class NumberingState {
        public final AppTextView.AppTextViewState contentState;
        public final KMutableProperty0 contentTextProperty;
        public final AppTextView.AppTextViewState numberState;
        /** The same objects under the names some call sites use. */
        public final AppTextView.AppTextViewState positionLabel;
        public final KMutableProperty0 contentText;

        public NumberingState() {
            AppTextView.AppTextViewState appTextViewState = new AppTextView.AppTextViewState();
            // The chained assignment also keeps the colour in a local, so the content state below
            // starts with the same colour as the number.
            int textColor = appTextViewState.textColor = AppColors.numberTextColor;
            appTextViewState.gravity = Gravity.CENTER;
            this.numberState = appTextViewState;
            this.positionLabel = numberState;
            AppTextView.AppTextViewState appTextViewState2 = new AppTextView.AppTextViewState();
            appTextViewState2.textColor = textColor;
            this.contentState = appTextViewState2;
            this.contentTextProperty = new NumberingContentTextProperty(this.contentState);
            this.contentText = contentTextProperty;
        }
    }

    public NumberingItemView(Context context) {
        super(context, NumberingContextFactory.INSTANCE);
        GradientDrawable createDrawable = RouteBuilder.createDrawable(1);
        createDrawable.setColor(AppColors.numberBackgroundColor);
        AppTextView appTextView = new AppTextView(context, TextStyle.body14);
        appTextView.setId(R.id.numberingItemMV_numberAV);
        appTextView.setBackground(createDrawable);
        this.numberView = appTextView;
        AppTextView appTextView2 = new AppTextView(context, TextStyle.body14);
        appTextView2.setId(R.id.numberingItemMV_contentAV);
        BaseViewComponent.setMargins(appTextView2, Spacing.x8, null, null, null, 14, null);
        LinearLayoutExtensions.setGravity(this, Gravity.CENTER_VERTICAL);
        this.contentView = appTextView2;
        setId(R.id.numberingItemMV);
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the row sizes itself to its children
        // in both dimensions.
        setSize(Integer.valueOf(-2), Integer.valueOf(-2));
        LinearLayoutExtensions.setOrientation(this, LinearLayout.HORIZONTAL);
        // The number view gets a fixed 24 by 24 dp square, converted to pixels by dpToPxInt, and
        // the CENTER gravity in its state keeps its text in the middle of that square.
        StatefulContainerComponent.addComponent$default(this, this.numberView, 0, new LinearLayout.LayoutParams(AppUtils.dpToPxInt(24), AppUtils.dpToPxInt(24)), 2, null);
        // The content wraps its width at a fixed 20 dp height, and the row's CENTER_VERTICAL
        // gravity lines it up with the middle of the taller badge.
        StatefulContainerComponent.addComponent$default(this, this.contentView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPxInt(20)), 2, null);
    }

    @Override
    public void applyState(Object o) {
        // Both states are passed on every call, and no view is hidden when the content text is
        // empty.
        NumberingState numberingState = (NumberingState) o;
        Intrinsics.checkNotNullParameter(numberingState, "state");
        this.numberView.updateState(numberingState.numberState);
        this.contentView.updateState(numberingState.contentState);
    }

    @Override
    public Object createState() {
        // Each call returns a new NumberingState, so separate calls never share state objects.
        return new NumberingState();
    }
}
