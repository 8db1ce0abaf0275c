/*
 * A labeled dropdown field laid out as a vertical column: a label, a bordered input row, and a
 * hint or error line. The input row holds a left icon, the value text stretched by weight, a right
 * icon and an arrow. applyState copies a DropdownState onto these children each time it runs. It
 * chooses the shown text (text, else defaultText), the colors, the visibility of each part, and
 * whether the row takes taps. It writes text and color straight into the state's valueStyle and
 * hintErrorStyle objects before passing them on, so those objects are changed in place.
 */
package app.ui.input;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.component.ComponentViewUtils;
import app.lifecycle.LifecycleScopeKt;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.card.PaddedBoxView;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.Body14OrCaption12Text;
import app.ui.components3.IconView;
import app.ui.components3.MajorIconView;
import app.ui.components3.MinorIconView;
import app.ui.components3.RichTextView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import image.model.ImageSource;

import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.Gravity;
import android.view.ViewGroup;

public final class Dropdown extends StatefulContainerComponent {

    public final PaddedBoxView inputContainer;
    public final Body14OrCaption12Text label;
    public final RichTextView valueText;
    public final RichTextView hintErrorText;
    public final MajorIconView leftIcon;
    public final MajorIconView rightIcon;
    public final MinorIconView arrowIcon;

    public Dropdown(@NotNull Context context) {
        // DropdownFactory.INSTANCE goes to the base constructor; it builds an ActionPanel from the
        // context.
        super(context, DropdownFactory.INSTANCE);
        this.label = new Body14OrCaption12Text(context, 0);
        // In the Kotlin default mask 7, the first three arguments are defaulted, so only the
        // fourth spacing (Spacing.x4) is applied.
        BaseComponent.setPaddings$default(label, null, null, null, Spacing.x4, 7, null);

        RichTextView valueText = new RichTextView(context);
        this.valueText = valueText;

        RichTextView hintErrorText = new RichTextView(context);
        hintErrorText.setId(R.id.dropdownMV_hintErrorText);
        this.hintErrorText = hintErrorText;

        this.leftIcon = new MajorIconView(context);
        leftIcon.setId(R.id.dropdownMV_leftIcon);
        // Mask 11 (1+2+8) defaults the first, second and fourth arguments, so only the third
        // spacing, x8, is set.
        BaseComponent.setMargins$default(leftIcon, null, null, Spacing.x8, null, 11, null);

        MajorIconView rightIcon = new MajorIconView(context);
        rightIcon.setId(R.id.dropdownMV_rightIcon);
        // Mask 14 (2+4+8) defaults all but the first argument, so only the first spacing, x8, is
        // set; the arrow uses the same mask below.
        BaseComponent.setMargins$default(rightIcon, Spacing.x8, null, null, null, 14, null);
        this.rightIcon = rightIcon;

        MinorIconView arrowIcon = new MinorIconView(context);
        arrowIcon.setId(R.id.dropdownMV_arrowIcon);
        BaseComponent.setMargins$default(arrowIcon, Spacing.x8, null, null, null, 14, null);
        this.arrowIcon = arrowIcon;

        PaddedBoxView inputContainer = new PaddedBoxView(context);
        inputContainer.setId(R.id.dropdownMV_inputContainer);
        // Mask 1 defaults the first argument, so only the 44dp pixel height is applied as the
        // row's minimum.
        BaseComponent.setMinHeight$default(inputContainer, null, AppUtils.dpToPxInt(44), 1, null);
        inputContainer.view.setGravity(Gravity.CENTER_VERTICAL);
        inputContainer.applyHorizontalVertical(Spacing.x12, Spacing.x0);
        // Same mask 7 as the label: only the fourth spacing, x4, is set, separating the row from
        // the hint line below.
        BaseComponent.setMargins$default(inputContainer, null, null, null, Spacing.x4, 7, null);

        LifecycleScopeKt.bindLifecycle(inputContainer);

        // Mask 6 defaults the index and layout params, so each icon is appended with default
        // params.
        ContainerComponent.addComponent$default(inputContainer, leftIcon, 0, null, 6, null);
        // Mask 2 keeps these explicit params: zero width with weight 1 lets the value text fill
        // the space between the icons.
        ContainerComponent.addComponent$default(inputContainer, valueText, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1), 2, null);
        ContainerComponent.addComponent$default(inputContainer, rightIcon, 0, null, 6, null);
        ContainerComponent.addComponent$default(inputContainer, arrowIcon, 0, null, 6, null);

        this.inputContainer = inputContainer;

        setId(R.id.dropdownMV);
        // Orientation 1 is LinearLayout.VERTICAL, stacking label, input row and hint line.
        a3.SharedHelpers.setOrientation(this, 1);
        applyHorizontalVertical(Spacing.x16, Spacing.x0);
        StatefulContainerComponent.addComponent$default(this, label, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, inputContainer, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, hintErrorText, 0, null, 6, null);
    }

    @NotNull
    @Override
    public Object createState() {
        return new DropdownState();
    }

    @Override
    public void applyState(@NotNull Object state) {
        DropdownState dropdownState = (DropdownState) state;
        AppUtils.setViewTagOf(this, dropdownState.id);

        PaddedBoxView inputContainer = this.inputContainer;
        // The border shows an error exactly when errorMessage is non-empty; null and "" both count
        // as no error.
        inputContainer.boxView.setError(!(dropdownState.errorMessage == null || dropdownState.errorMessage.length() == 0));
        inputContainer.boxView.setEnabled(dropdownState.enabled);
        // The row is never drawn as active here.
        inputContainer.boxView.setActive(false);
        Function1 onArrowClick = dropdownState.onArrowClick;
        // Taps open the dropdown only when a callback exists and the field is enabled; otherwise
        // the click handler is removed.
        inputContainer.setOnClick(Boolean.valueOf(onArrowClick != null && dropdownState.enabled).booleanValue() ? onArrowClick : null);

        RichTextView.RichTextViewState valueState = dropdownState.valueStyle;
        String text = dropdownState.text;
        // An empty text is treated like null: for text = "" and defaultText = "Choose", the row
        // shows "Choose", and the next step colors it secondary.
        if (text != null) {
            text = Boolean.valueOf(text.length() > 0).booleanValue() ? text : null;
            if (text == null) {
                text = dropdownState.defaultText;
            }
        } else {
            text = dropdownState.defaultText;
        }
        // Written into the state's own valueStyle, so the last chosen text stays on that object
        // between calls.
        valueState.text = text;

        RichTextView.RichTextViewState richTextViewState = valueState;
        String text1 = dropdownState.text;
        // the default text is shown in the secondary color
        richTextViewState.textColor = (text1 != null && text1.length() != 0) ? AppColors.textPrimary : AppColors.textSecondary;
        this.valueText.updateState(valueState);

        Body14OrCaption12Text label = this.label;
        String text2 = dropdownState.labelStyle.text;
        // Blank labels, including whitespace-only ones, hide the label entirely.
        label.setVisible(!(text2 == null || StringsKt.isBlank(text2)));
        label.updateState(dropdownState.labelStyle);

        MajorIconView leftIcon = this.leftIcon;
        // Each side icon shows only when its style has an icon; it is always non-clickable and
        // disabled, so it is decoration only.
        leftIcon.setVisible(dropdownState.leftIconStyle.icon != null);
        leftIcon.setOnClick(null);
        ComponentViewUtils.setComponentEnabled(leftIcon, false);
        leftIcon.updateState(dropdownState.leftIconStyle);

        MajorIconView rightIcon = this.rightIcon;
        rightIcon.setVisible(dropdownState.rightIconStyle.icon != null);
        rightIcon.setOnClick(null);
        ComponentViewUtils.setComponentEnabled(rightIcon, false);
        rightIcon.updateState(dropdownState.rightIconStyle);

        MinorIconView arrowIcon = this.arrowIcon;
        arrowIcon.updateState(dropdownState.arrowIconStyle);
        // state.visible controls only the arrow; the rest of the field stays visible.
        arrowIcon.setVisibilityValue(dropdownState.visible ? View.VISIBLE : View.GONE);

        RichTextView.RichTextViewState richTextViewState2;
        String errorMessage = dropdownState.errorMessage;
        // A non-empty error message wins over the hint and is drawn in the error color; otherwise
        // the hint is drawn in the primary color.
        if (!(errorMessage == null || errorMessage.length() == 0)) {
            richTextViewState2 = dropdownState.hintErrorStyle;
            richTextViewState2.text = dropdownState.errorMessage;
            richTextViewState2.textColor = AppColors.textError;
        } else {
            richTextViewState2 = dropdownState.hintErrorStyle;
            richTextViewState2.text = dropdownState.hintErrorText;
            richTextViewState2.textColor = AppColors.textPrimary;
        }

        String hintErrorText = dropdownState.hintErrorText;
        // The line is hidden only when both hint and error are empty; for hint = "" and error =
        // "Required", it shows "Required" in the error color.
        if (hintErrorText == null || hintErrorText.length() == 0) {
            String errorMessage2 = dropdownState.errorMessage;
            if (errorMessage2 == null || errorMessage2.length() == 0) {
                this.hintErrorText.setVisibilityValue(View.GONE);
                // Returns before updateState, so a hidden line keeps its previous contents.
                return;
            }
        }

        this.hintErrorText.setVisibilityValue(View.VISIBLE);
        this.hintErrorText.updateState(dropdownState.hintErrorStyle);
    }

    /**
     * Mutable settings read by applyState; the style objects are created once per state, and
     * applyState overwrites some of their fields.
     */
    public static final class DropdownState {
        public String id = "dropdown";
        public final RichTextView.RichTextViewState valueStyle;
        public final RichTextView.RichTextViewState hintErrorStyle;
        public final IconView.IconViewState leftIconStyle;
        public final IconView.IconViewState rightIconStyle;
        public final IconView.IconViewState arrowIconStyle;
        public final AppTextView.AppTextViewState labelStyle;
        public String text;
        public boolean enabled;
        public boolean visible;
        public String errorMessage;
        public String hintErrorText;
        public String defaultText;
        public Function1<? super View, Unit> onArrowClick;

        public DropdownState() {
            AppTextView.AppTextViewState labelStyle = new AppTextView.AppTextViewState();
            labelStyle.textColor = AppColors.textPrimary;
            this.labelStyle = labelStyle;

            RichTextView.RichTextViewState richTextViewState = new RichTextView.RichTextViewState();
            richTextViewState.textColor = AppColors.textPrimary;
            richTextViewState.setTextStyle(TextStyle.body14);
            // One line only, so a long value does not grow the input row.
            richTextViewState.maxLines = 1;
            this.valueStyle = richTextViewState;

            RichTextView.RichTextViewState richTextViewState2 = new RichTextView.RichTextViewState();
            richTextViewState2.textColor = AppColors.textError;
            richTextViewState2.setTextStyle(TextStyle.caption12);
            this.hintErrorStyle = richTextViewState2;

            this.leftIconStyle = new IconView.IconViewState();
            this.rightIconStyle = new IconView.IconViewState();
            IconView.IconViewState arrowIconStyle = new IconView.IconViewState();
            // The default arrow is the drop-down drawable tinted in the secondary text color.
            ImageSource icon = new ImageSource(R.drawable.ico_drop_down_minor);
            icon.setTint(AppColors.textSecondary);
            arrowIconStyle.icon = icon;
            this.arrowIconStyle = arrowIconStyle;
            // A new state is enabled with its arrow shown.
            this.enabled = true;
            this.visible = true;
        }
    }
}
