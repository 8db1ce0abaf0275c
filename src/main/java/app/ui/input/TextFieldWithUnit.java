/*
 * A text field with optional unit boxes before and after the input. Each box is a TitlePanel
 * holding a RichTextView on a muted, half-rounded background, plus a thin border-colored divider
 * on the edge facing the input. applyState moves alias fields, applies the base field state, tags
 * the view, then runs updatePrefix and updateSuffix. Those hide a box whose text is empty, and
 * otherwise size its padding, margins and divider from getUnitSpacing: 1dp unfocused, 2dp focused.
 * Focus changes rerun both updates through FocusChangedUpdate before onFocusChanged is called, and
 * text changes reach onTextChanged through TextValueUpdate.
 */
package app.ui.input;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.cards.TitlePanel;
import app.grid.BackgroundLayout;
import app.slider.BackgroundView;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.RichTextView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import ui.forms.TextFieldItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.view.Gravity;

public final class TextFieldWithUnit extends TextFieldItem {

    /**
     * 1dp in pixels, the unit spacing while the input is unfocused.
     */
    public final int smallSpacing;

    /**
     * 2dp in pixels, the unit spacing while focused.
     */
    public final int largeSpacing;

    public final GradientDrawable prefixBackground;

    /**
     * Strip filled with the default border color, one unit spacing wide, on the prefix box's end
     * edge.
     */
    public final BackgroundLayout prefixIcon;

    public final RichTextView prefixField;

    /**
     * Holds prefixField and prefixIcon, and is hidden whenever the prefix text is empty.
     */
    public final TitlePanel prefixContainer;

    public final GradientDrawable suffixBackground;

    public final RichTextView suffixField;

    public final BackgroundLayout suffixIcon;

    public final TitlePanel suffixContainer;

    public TextFieldWithUnit(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        int radius = (int) RadiusDimens.radius4;

        this.smallSpacing = AppUtils.dpToPxInt(1);
        this.largeSpacing = AppUtils.dpToPxInt(2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(AppColors.backgroundMuted);
        GradientDrawable prefixDrawable = background;
        // Prefix is rounded on its left corners only
        float topLeft = (0xa & 1) != 0 ? 0.0f : (float) radius;
        float topRight = 0.0f;
        float bottomLeft = (0xa & 4) != 0 ? 0.0f : (float) radius;

        // 0xa & 1 and 0xa & 4 are both 0, so topLeft and bottomLeft take radius. The array lists
        // x,y pairs for the top-left, top-right, bottom-right and bottom-left corners, giving {r,
        // r, 0, 0, 0, 0, r, r}.
        prefixDrawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, 0, 0, bottomLeft, bottomLeft});
        this.prefixBackground = prefixDrawable;

        BackgroundLayout prefixIcon = new BackgroundLayout(context);
        prefixIcon.setBackground(new ColorDrawable(AppColors.borderDefault));
        this.prefixIcon = prefixIcon;

        RichTextView prefixField = new RichTextView(context);
        prefixField.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // This padding plus the unitSpacing margin set later adds up to Spacing.x16 on each side.
        int horizontalPadding = Spacing.x16.getValue() - this.smallSpacing;
        prefixField.textView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        this.prefixField = prefixField;

        TitlePanel prefixContainer = new TitlePanel(context);
        prefixContainer.setId(R.id.prefixContainer);
        prefixContainer.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ContainerComponent.addComponent$default(prefixContainer, this.prefixField, 0, null, 6, null);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(smallSpacing, ViewGroup.LayoutParams.MATCH_PARENT);
        // END pins the prefix divider to the edge next to the input.
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ContainerComponent.addComponent$default(prefixContainer, this.prefixIcon, 0, layoutParams, 2, null);
        this.prefixContainer = prefixContainer;

        GradientDrawable background2 = new GradientDrawable();
        background2.setColor(AppColors.backgroundMuted);
        GradientDrawable suffixDrawable = background2;
        // Suffix is rounded on its right corners only
        int topRight2 = (5 & 2) != 0 ? 0 : radius;

        float bottomRight2 = (5 & 8) != 0 ? 0.0f : (float) radius;
        // 5 & 2 and 5 & 8 are both 0, so the right corners take radius, giving {0, 0, r, r, r, r,
        // 0, 0}.
        suffixDrawable.setCornerRadii(new float[]{0, 0, topRight2, topRight2, bottomRight2, bottomRight2, 0, 0});
        this.suffixBackground = suffixDrawable;

        RichTextView suffixField = new RichTextView(context);
        suffixField.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int horizontalPadding2 = Spacing.x16.getValue() - this.smallSpacing;
        suffixField.textView.setPadding(horizontalPadding2, 0, horizontalPadding2, 0);
        this.suffixField = suffixField;

        BackgroundLayout suffixIcon = new BackgroundLayout(context);
        suffixIcon.setBackground(new ColorDrawable(AppColors.borderDefault));
        this.suffixIcon = suffixIcon;

        TitlePanel suffixContainer = new TitlePanel(context);
        suffixContainer.setId(R.id.suffixContainer);
        suffixContainer.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ContainerComponent.addComponent$default(suffixContainer, this.suffixField, 0, null, 6, null);

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(this.smallSpacing, ViewGroup.LayoutParams.MATCH_PARENT);
        // START puts the suffix divider on the edge next to the input.
        layoutParams2.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        ContainerComponent.addComponent$default(suffixContainer, this.suffixIcon, 0, layoutParams2, 2, null);

        this.suffixContainer = suffixContainer;
        this.setId(R.id.textFieldWithUnitMV);

        StatefulContainerComponent.addComponent$default(this.inputView, this.prefixContainer, 0, null, 4, null);
        StatefulContainerComponent.addComponent$default(this.inputView, this.suffixContainer, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        return new TextFieldWithUnitState();
    }

    @Override
    public void applyState(TextFieldItem.TextFieldState state) {
        TextFieldWithUnitState textFieldWithUnitState = (TextFieldWithUnitState) state;
        Intrinsics.checkNotNullParameter(textFieldWithUnitState, "state");
        // Aliases are moved first so the base applyState and the unit updates see the final
        // callbacks and label.
        textFieldWithUnitState.moveAliases();
        super.applyState(textFieldWithUnitState);
        AppUtils.setViewTagOf(this, textFieldWithUnitState.tag);
        this.updatePrefix(textFieldWithUnitState);
        this.updateSuffix(textFieldWithUnitState);
    }

    @Override
    public void resetState() {
        // inputView's own state is reset before this field's.
        this.inputView.resetState();
        super.resetState();
    }

    public final int getUnitSpacing() {
        StatefulContainerComponent inputView = this.inputView;
        // The flag starts false and the FocusStateReader run by updateState may set it. True gives
        // largeSpacing (2dp), and false gives smallSpacing (1dp).
        BooleanRef hasFocus = new BooleanRef();
        inputView.updateState(new FocusStateReader(hasFocus));
        return hasFocus.element ? this.largeSpacing : this.smallSpacing;
    }

    public final void updatePrefix(TextFieldWithUnitState state) {
        TextStyle typoBase = TextStyle.heading24;

        CharSequence prefixText = state.prefixState.text;
        String prefix = prefixText != null ? prefixText.toString() : null;
        // A null or empty prefix hides the whole box, divider included, and skips all layout work.
        if (prefix == null || prefix.length() == 0) {
            this.prefixContainer.setVisibility(View.GONE);
        } else {
            this.prefixContainer.setVisibility(View.VISIBLE);
            RichTextView field = this.prefixField;
            int unitSpacing = this.getUnitSpacing();
            // Padding shrinks as the margins grow. Unfocused, the margins are 1dp and the padding
            // x16 - 1dp; focused, 2dp and x16 - 2dp, so padding plus margin stays x16.
            int padding = Spacing.x16.getValue() - unitSpacing;
            field.textView.setPadding(padding, 0, padding, 0);
            FrameLayout.LayoutParams fieldParams = (FrameLayout.LayoutParams) field.getLayoutParams();
            fieldParams.setMargins(unitSpacing, unitSpacing, unitSpacing, unitSpacing);
            field.setBackground(this.prefixBackground);
            RichTextView.RichTextViewState textState = state.prefixState;
            // headingSize 1 keeps heading24 whatever bold is, and headingSize 2 gives body14Bold
            // when bold, body14 otherwise. Any other headingSize falls outside the two-entry
            // sizeMap and throws ArrayIndexOutOfBoundsException. The defaults (bold true,
            // headingSize 2) give body14Bold.
            if (state.bold) {
                switch (SizeMapping.sizeMap[state.headingSize - 1]) {
                    case 1:
                        break;
                    default:
                        typoBase = TextStyle.body14Bold;
                }
            } else {
                switch (SizeMapping.sizeMap[state.headingSize - 1]) {
                    case 1:
                        break;
                    default:
                        typoBase = TextStyle.body14;
                }
            }
            // The style is written into the state's own prefixState, so it stays in the state
            // after this call.
            textState.setTextStyle(typoBase);
            field.setState(textState);
            this.applyUnitMargins(this.prefixIcon);
        }
    }

    public final void updateSuffix(TextFieldWithUnitState state) {

        CharSequence suffixText = state.suffixState.text;
        String suffix = suffixText != null ? suffixText.toString() : null;
        if (suffix == null || suffix.length() == 0) {
            suffixContainer.setVisibility(View.GONE);
        } else {
            suffixContainer.setVisibility(View.VISIBLE);
            RichTextView field = this.suffixField;
            int unitSpacing = getUnitSpacing();
            int padding = Spacing.x16.getValue() - unitSpacing;
            field.textView.setPadding(padding, 0, padding, 0);
            FrameLayout.LayoutParams fieldParams = (FrameLayout.LayoutParams) field.getLayoutParams();
            fieldParams.setMargins(unitSpacing, unitSpacing, unitSpacing, unitSpacing);
            field.setBackground(suffixBackground);
            RichTextView.RichTextViewState textState = state.suffixState;
            TextStyle textStyle;
            // Unlike the prefix, bold is ignored here: headingSize 1 gives heading24, 2 gives
            // body14Bold, and any other value throws.
            switch (SizeMapping.sizeMap[state.headingSize - 1]) {
                case 1:
                    textStyle = TextStyle.heading24;
                    break;
                default:
                    textStyle = TextStyle.body14Bold;
            }

            textState.setTextStyle(textStyle);
            field.setState(textState);
            this.applyUnitMargins(suffixIcon);
        }
    }

    /**
     * Sets a divider's width and its top and bottom margins to the current unit spacing, so a
     * focused field gets a 2dp divider inset 2dp at top and bottom. Params of another type are
     * left as they are. requestLayout is needed because editing layout params in place does not
     * trigger a new layout.
     */
    public final void applyUnitMargins(BaseComponent component) {
        int unitSpacing = getUnitSpacing();
        ViewGroup.LayoutParams params = component.getLayoutParams();
        FrameLayout.LayoutParams frameParams = params instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) params : null;
        if (frameParams != null) {
            frameParams.width = unitSpacing;
            frameParams.topMargin = unitSpacing;
            frameParams.bottomMargin = unitSpacing;
        }

        ((BackgroundView) component).view.requestLayout();
    }

    /**
     * Returned by getFocusListener; each focus change posts a FocusChangedUpdate.
     */
    public final Function2<BaseComponent, Boolean, Unit> focusListener = new FocusListener();

    final class FocusListener extends Lambda<Unit> implements Function2<BaseComponent, Boolean, Unit> {
        FocusListener() {
            super(2);
        }

        @Override
        public Unit invoke(BaseComponent STIV, Boolean aBoolean) {
            Intrinsics.checkNotNullParameter(STIV, "<anonymous parameter 0>");
            // FocusChangedUpdate's constructor unboxes the Boolean, so a null flag throws
            // NullPointerException here.
            TextFieldWithUnit.this.updateState(new FocusChangedUpdate(TextFieldWithUnit.this, aBoolean));
            return Unit.INSTANCE;
        }
    }

    @Override
    public Function2<BaseComponent, Boolean, Unit> getFocusListener() {
        return focusListener;
    }


    /**
     * Returned by getTextListener; each text change posts a TextValueUpdate that carries the new
     * text.
     */
    public final Function2<BaseComponent, String, Unit> textListener = new TextListener();

    final class TextListener extends Lambda<Unit> implements Function2<BaseComponent, String, Unit> {
        TextListener() {
            super(2);
        }

        @Override
        public Unit invoke(BaseComponent base, String value) {
            Intrinsics.checkNotNullParameter(base, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(value, "value");
            TextFieldWithUnit.this.updateState(new TextValueUpdate(TextFieldWithUnit.this, value));
            return Unit.INSTANCE;
        }
    }

    @Override
    public Function2<BaseComponent, String, Unit> getTextListener() {
        return textListener;
    }


    public static final class TextFieldWithUnitState extends TextField.TextFieldState {
        public final RichTextView.RichTextViewState prefixState;

        public final RichTextView.RichTextViewState suffixState;

        /** The same object as prefixState, under the name some call sites use. */
        public final RichTextView.RichTextViewState prefix;

        /**
         * Only affects the prefix style, and only when headingSize is 2; true by default.
         */
        public boolean bold;

        /** Called with this view and the new text on each change; null drops the change. */
        public Function2<? super BaseComponent, ? super String, Unit> onTextChanged;
        /** Called with this view and the new focus flag on each focus change. */
        public Function2<? super BaseComponent, ? super Boolean, Unit> onFocusChanged;
        /** Other names call sites set the text callback and the help line (message) under; applyState moves them. */
        public Function2<? super BaseComponent, ? super String, Unit> onValueChanged;
        public Function2<? super BaseComponent, ? super String, Unit> changeListener;
        public String message;
        /** The focus callback under the name TextFieldWithIconButton sets it by. */
        public Function2<? super BaseComponent, ? super Boolean, Unit> onToggle;
        /** The input box state and the label's text state, under the names some call sites use. */
        public final InputTextBox.InputTextBoxState textInput = inputStyle;
        public final InputTextBox.InputTextBoxState inputConfig = inputStyle;
        public final app.ui.components3.AppTextView.AppTextViewState label = labelStyle;
        /** The input's text state (the same object as inputStyle.textState). */
        public final app.ui.inputfield.InputTextBase.InputState textState = inputStyle.textState;

        /**
         * Null means unset, and later checks win. changeListener beats onValueChanged, which beats
         * onTextChangeListener, and onToggle beats onFocusChangeListener. Nothing is cleared, so
         * every applyState reapplies them.
         */
        final void moveAliases() {
            // The listeners that the base state's setters (setOnInputChange, setOnFocusChange) store.
            if (onTextChangeListener != null) {
                onTextChanged = onTextChangeListener;
            }
            if (onFocusChangeListener != null) {
                onFocusChanged = onFocusChangeListener;
            }
            if (onValueChanged != null) {
                onTextChanged = onValueChanged;
            }
            if (changeListener != null) {
                onTextChanged = changeListener;
            }
            // The cast reaches the base class's String label, which this class hides behind its
            // own AppTextViewState field of the same name.
            if (message != null) {
                ((TextFieldItem.TextFieldState) this).label = message;
            }
            if (onToggle != null) {
                onFocusChanged = onToggle;
            }
        }

        public TextFieldWithUnitState() {
            RichTextView.RichTextViewState prefix = new RichTextView.RichTextViewState();
            // Both unit texts are centered vertically; only prefixState also has the prefix alias.
            prefix.gravity = Gravity.CENTER_VERTICAL;
            prefixState = prefix;
            this.prefix = prefix;
            RichTextView.RichTextViewState suffix = new RichTextView.RichTextViewState();
            suffix.gravity = Gravity.CENTER_VERTICAL;
            suffixState = suffix;
            this.tag = "textFieldUnit";
            this.setErrorText("textFieldUnit_errorText");
            this.setHelpText("textFieldUnit_helpText");
            this.setLabelValue("textFieldUnit_iconLeft");
            this.setHelpValue("textFieldUnit_iconRight");
            this.setPlaceholder("textFieldUnit_inputText");
            this.setLabelText("textFieldUnit_labelText");
            bold = true;
        }
    }
}
