/*
 * A bordered text input: a horizontal PaddedBoxView holding an optional left icon, the weighted
 * InputTextAv field and an optional right action icon. The constructor fixes the minimum heights
 * and vertical margins of the inner edit view and the box. applyState copies an InputTextBoxState
 * onto the children and points the inner field's focus events at onFocusChange. That lambda runs
 * FocusChangeHandler through withState to update the border and call the caller's own focus
 * callback. resetState releases the input and drops the stored state.
 */
package app.ui.input;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.component.ComponentViewUtils;
import app.exception.SourcedException;
import app.lifecycle.LifecycleScopeKt;
import app.theme.ThemeState;
import app.ui.card.PaddedBoxView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.IconView;
import app.ui.components3.MinorIconView;
import app.ui.inputfield.InputTextBase;
import app.ui.toggle.InputTextAv;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import image.model.ImageSource;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public class InputTextBox extends StatefulContainerComponent {
    public final MinorIconView leftIcon;
    public final InputTextAv inputText;
    public final MinorIconView rightIcon;
    /**
     * One lambda per instance; applyState installs it into each textState, so focus events always
     * pass through this box first.
     */
    public final Function2<BaseComponent, Boolean, Unit> onFocusChange;

    public InputTextBox(@NotNull Context context) {
        super(context, InputTextBoxFactory.INSTANCE);
        this.leftIcon = new MinorIconView(context);
        leftIcon.setId(R.id.inputTextBoxMV_leftIcon);
        // Mask 10 (2+8) defaults the second and fourth arguments, setting only the first and third
        // spacings, both x8.
        BaseComponent.setMargins$default(leftIcon, Spacing.x8, null, Spacing.x8, null, 10, null);
        this.rightIcon = new MinorIconView(context);
        rightIcon.setId(R.id.inputTextBoxMV_rightIcon);
        // Mask 11 sets only the third spacing, x8.
        BaseComponent.setMargins$default(rightIcon, null, null, Spacing.x8, null, 11, null);

        InputTextAv inputText = new InputTextAv(context);
        View rootLinear = inputText.rootLayout;
        // Vertical centering is applied only when the field's root is a LinearLayout; any other
        // root is left as is.
        if(!(rootLinear instanceof LinearLayout)) {
            rootLinear = null;
        }
        if (rootLinear != null) {
            ((LinearLayout) rootLinear).setGravity(Gravity.CENTER_VERTICAL);
        }

        View rootGroup = inputText.rootLayout;
        if(!(rootGroup instanceof ViewGroup)) {
            rootGroup = null;
        }
        // Null when the root is not a ViewGroup or has no edit view with this id; the sizing below
        // is then skipped.
        View inputLayout = (rootGroup != null) ? ((ViewGroup) rootGroup).findViewById(R.id.inputTextAVEditText) : null;
        if(inputLayout != null) {
            // The minimum height is set only when it differs, which avoids a needless layout pass.
            int minHeight = AppUtils.dpToPxInt(20);
            if(inputLayout.getMinimumHeight() != minHeight) {
                inputLayout.setMinimumHeight(minHeight);
                // these views keep a minimum height of their own
                if(inputLayout instanceof TextView) {
                    ((TextView) inputLayout).setMinHeight(minHeight);
                } else if(inputLayout instanceof ConstraintLayout) {
                    ((ConstraintLayout) inputLayout).setMinHeight(minHeight);
                }
            }

            ViewGroup.LayoutParams layoutParams = inputLayout.getLayoutParams();
            if(!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                layoutParams = null;
            }
            // The x12 top and bottom margins are applied only when the edit view's params support
            // margins.
            if(layoutParams != null) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.topMargin = Spacing.x12.getValue();
                marginLayoutParams.bottomMargin = Spacing.x12.getValue();
            }
        }

        this.inputText = inputText;

        // The component argument is ignored; focus changes always update this box's own state.
        this.onFocusChange = (component, focused) -> {
            withState(new FocusChangeHandler(this, focused));
            return Unit.INSTANCE;
        };

        setId(R.id.inputTextBoxMV);
        LifecycleScopeKt.bindLifecycle((PaddedBoxView) container);
        ((PaddedBoxView) container).view.setOrientation(LinearLayout.HORIZONTAL);
        ComponentViewUtils.setComponentGravity(this, Gravity.CENTER_VERTICAL);

        View view = getView();
        int boxMinHeight = AppUtils.dpToPxInt(44);
        // Same check-then-set pattern as the edit view, with a 44dp minimum for the whole box.
        if(view.getMinimumHeight() != boxMinHeight) {
            view.setMinimumHeight(boxMinHeight);
            if(view instanceof TextView) {
                ((TextView) view).setMinHeight(boxMinHeight);
            } else if(view instanceof ConstraintLayout) {
                ((ConstraintLayout) view).setMinHeight(boxMinHeight);
            }
        }
        StatefulContainerComponent.addComponent$default(this, leftIcon, 0, null, 6, null);
        // Zero width with weight 1 makes the field take all space left by the icons.
        StatefulContainerComponent.addComponent$default(this, this.inputText, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);
        StatefulContainerComponent.addComponent$default(this, rightIcon, 0, null, 6, null);
    }

    @NotNull
    @Override
    public Object createState() {
        return new InputTextBoxState();
    }

    @Override
    public void applyState(@NotNull Object state) {
        InputTextBoxState s = (InputTextBoxState) state;
        // A null onFocusListener leaves any onFocusChange set directly on this state untouched.
        if (s.onFocusListener != null) {
            s.onFocusChange = s.onFocusListener;
        }

        AppUtils.setViewTagOf(this, s.idPrefix);
        AppUtils.setViewTagOf(leftIcon, s.leftIconId);
        AppUtils.setViewTagOf(rightIcon, s.rightIconId);
        AppUtils.setViewTagOf(inputText, s.inputTextId);

        InputTextBase.InputState ts = s.textState;
        // Replaces whatever onFocusChange the text state had, so callers must set their focus
        // callback on InputTextBoxState, not on textState.
        ts.onFocusChange = onFocusChange;
        inputText.updateState(ts);
        boolean hasLeftIcon = s.leftIconStyle.icon != null;
        // Without an icon, the field keeps its own inset; with one, the icon's margins give the
        // spacing. For example, with no left icon and a right icon set, the margins are left x12
        // and right x0.
        Spacing left = (!hasLeftIcon) ? Spacing.x12 : Spacing.x0;
        boolean hasRightIcon = s.rightIconStyle.icon != null;
        Spacing right = (!hasRightIcon) ? Spacing.x8 : Spacing.x0;
        // Mask 10 applies only the first and third spacings computed above.
        BaseComponent.setMargins$default(inputText, left, null, right, null, 10, null);

        ((PaddedBoxView) container).view.setError(s.error);
        ((PaddedBoxView) container).view.setEnabled(s.textState.enabled);

        boolean showLeftIcon = s.leftIconStyle.icon != null;
        leftIcon.setVisible(showLeftIcon);
        // A hidden icon keeps its previous style, because updateState runs only when the icon is
        // shown.
        if(showLeftIcon) {
            leftIcon.updateState(s.leftIconStyle);
            ComponentViewUtils.setComponentVisible(leftIcon, true);
            leftIcon.setOnClick(null);
        }

        boolean showRightIcon = s.rightIconStyle.icon != null;
        rightIcon.setVisible(showRightIcon);
        if(showRightIcon) {
            rightIcon.updateState(s.rightIconStyle);
            ComponentViewUtils.setComponentVisible(rightIcon, true);
            Function1<? super View, Unit> onIconClick = s.onIconClick;
            boolean isViewClickable = true;
            // Icon taps work only when a callback exists and the text field is enabled.
            if (onIconClick == null || !s.textState.enabled) {
                isViewClickable = false;
            }
            rightIcon.setOnClick(Boolean.valueOf(isViewClickable).booleanValue() ? onIconClick : null);
            // A disabled trailing control shows but takes no taps.
            if (!s.rightIconStyle.enabled) {
                rightIcon.setOnClick(null);
            }
        }

        ComponentViewUtils.setComponentGravity(this, s.gravity);
        // For TOP, the icons get an x8 top margin; for BOTTOM, an x8 bottom margin; any other
        // gravity (CENTER_VERTICAL) gets zero. Mask 5 sets only the second and fourth spacings.
        switch(s.gravity) {
            case Gravity.TOP:
                BaseComponent.setMargins$default(rightIcon, null, Spacing.x8, null, Spacing.x0, 5, null);
                BaseComponent.setMargins$default(leftIcon, null, Spacing.x8, null, Spacing.x0, 5, null);
                break;
            case Gravity.BOTTOM:
                BaseComponent.setMargins$default(rightIcon, null, Spacing.x0, null, Spacing.x8, 5, null);
                BaseComponent.setMargins$default(leftIcon, null, Spacing.x0, null, Spacing.x8, 5, null);
                break;
            default:
                BaseComponent.setMargins$default(rightIcon, null, Spacing.x0, null, Spacing.x0, 5, null);
                BaseComponent.setMargins$default(leftIcon, null, Spacing.x0, null, Spacing.x0, 5, null);
        }

        // The clear icon inside the field follows textState.gravity, which is separate from the
        // box gravity above.
        View clearIcon = inputText.rootLayout instanceof ViewGroup ? ((ViewGroup) inputText.rootLayout).findViewById(R.id.inputTextAVClearIcon) : null;
        ViewGroup.LayoutParams clearIconParams = (clearIcon != null) ? clearIcon.getLayoutParams() : null;
        LinearLayout.LayoutParams layoutParams = null;
        if(clearIconParams instanceof LinearLayout.LayoutParams) {
            layoutParams = (LinearLayout.LayoutParams) clearIconParams;
            layoutParams.gravity = s.textState.gravity;
        }
        int gravity = s.textState.gravity;
        if(gravity == Gravity.TOP) {
            // Margins change only when the clear icon has LinearLayout params; otherwise it keeps
            // its layout.
            if(layoutParams != null) {
                layoutParams.topMargin = Spacing.x8.getValue();
                layoutParams.bottomMargin = 0;
            }
        } else  if(gravity == Gravity.BOTTOM) {
            if(layoutParams != null) {
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = Spacing.x8.getValue();
            }
        } else if(layoutParams != null) {
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
        }
    }

    @Override
    public void resetState() {
        // Releases the input field before dropping the state, so the next applyState starts from a
        // new state.
        inputText.release();
        state = null;
    }

    /**
     * Settings read by applyState; several public names point to the same objects, so writing
     * through any of them changes the same style or input state.
     */
    public static class InputTextBoxState {
        public final IconView.IconViewState leftIconStyle;
        public final IconView.IconViewState rightIconStyle;
        /** The same object as rightIconStyle: the trailing control. */
        public final IconView.IconViewState trailing;
        public final InputTextBase.InputState textState;
        /** The same object as textState, under the names some call sites use. */
        public final InputTextBase.InputState inputState;
        public final InputTextBase.InputState content;
        public final InputTextBase.InputState state;
        /**
         * TOP by default; setGravity checks new values, but writing this public field directly
         * skips that check.
         */
        public int gravity = Gravity.TOP;
        public String idPrefix = "inputTextBox";
        public String inputTextId = "inputTextBox_inputText";
        public String leftIconId = "inputTextBox_iconLeft";
        public String rightIconId = "inputTextBox_iconRight";
        /**
         * Drives the error border and stops FocusChangeHandler from marking the box active.
         */
        public boolean error;
        public Function1<? super View, Unit> onIconClick;
        public Function2<? super BaseComponent, ? super Boolean, Unit> onFocusChange;
        /** The name some call sites set onFocusChange under; applyState moves it. */
        public Function2<? super BaseComponent, ? super Boolean, Unit> onFocusListener;
        /** Whether the input has focus, as FocusChangeHandler last saw it. */
        public boolean focused;

        public InputTextBoxState() {
            this.leftIconStyle = new IconView.IconViewState();
            this.rightIconStyle = new IconView.IconViewState();
            this.trailing = rightIconStyle;
            this.textState = new InputTextAv.InputTextAvState();
            this.inputState = textState;
            this.state = textState;
            this.content = textState;
            // Both icon styles start with x4 spacing.
            leftIconStyle.setSpacing(Spacing.x4);
            rightIconStyle.setSpacing(Spacing.x4);
        }

        public final void setGravity(int gravity) {
            // Only TOP, BOTTOM and CENTER_VERTICAL are accepted; any other value throws when
            // ThemeState.enabled is set, and otherwise is ignored, keeping the previous gravity.
            if(!(gravity == Gravity.TOP || gravity == Gravity.BOTTOM || gravity == Gravity.CENTER_VERTICAL)) {
                if(ThemeState.enabled) throw new SourcedException("TextAreaMV: gravity only support TOP, BOTTOM, or CENTER_VERTICAL", null, 2);
                return;
            }
            this.gravity = gravity;
        }

        /**
         * Puts the icon on the right and sets its tap callback; applyState makes it tappable only
         * while the field and the icon style are both enabled.
         */
        public final void setAction(ImageSource icon, Function1<? super View, Unit> onIconClick) {
            this.rightIconStyle.icon = icon;
            this.onIconClick = onIconClick;
        }
    }
}
