/*
 * A text input fixed at two lines, with an optional character counter placed after the help text
 * on one row. applyState moves alias fields, applies the base field state, tags the view, then
 * shows, hides or fills the counter. Each text change goes through updateState with a
 * TextAreaStateUpdate, which calls the state's onTextChanged and refreshes the counter when
 * counterEnabled is set.
 */
package app.ui.input;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import app.cards.ActionPanel;
import app.exception.SourcedException;
import app.imageview.StatefulLabelView;
import app.theme.AppColors;
import app.theme.ThemeState;
import app.ui.card.PaddedLinearView;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.CaptionOrBody16Text;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import ui.forms.TextFieldItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import android.view.ViewGroup;

public final class TextAreaBlock extends TextFieldItem {

    public final CaptionOrBody16Text textArea;

    public TextAreaBlock(Context context) {
        super(context);
        // Row that holds the help text and the counter side by side, aligned to the end.
        PaddedLinearView rowContainer = new ActionPanel(context);
        rowContainer.view.setOrientation(LinearLayout.HORIZONTAL);
        BaseComponent.setMarginsDefault(rowContainer, null, Spacing.x4, null, null, 13, null);

        rowContainer.view.setGravity(Gravity.END);
        CaptionOrBody16Text textArea = new CaptionOrBody16Text(context, 0);
        BaseComponent.setSizeDefault(textArea, ViewGroup.LayoutParams.WRAP_CONTENT, null, 2, null);
        BaseComponent.setMarginsDefault(textArea, Spacing.x12, null, null, null, 14, null);
        this.textArea = textArea;

        AppTextView helpTextView = this.helpTextView;
        BaseComponent.setMarginsDefault(helpTextView, null, Spacing.x0, null, null, 13, null);
        // Detached from the base container first, because an Android view can have only one parent
        // and adding it to the row would otherwise throw.
        container.getViewGroup().removeView(helpTextView.asView());
        // Width 0 with weight 1 gives the help text all the width the counter leaves, which keeps
        // the counter at the row's end.
        ContainerComponent.addComponent$default(rowContainer, this.helpTextView, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);
        ContainerComponent.addComponent$default(rowContainer, this.textArea, 0, null, 6, null);
        setId(R.id.textAreaMV);
        StatefulContainerComponent.addComponent$default(this, rowContainer, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void applyState(TextFieldItem.TextFieldState state) {
        // A state that is not a TextAreaState throws ClassCastException. Aliases are moved only
        // for State, the type createState makes.
        TextAreaState textAreaState = (TextAreaState) state;
        Intrinsics.checkNotNullParameter(textAreaState, "state");
        if (textAreaState instanceof State) {
            ((State) textAreaState).moveAliases();
        }
        super.applyState(textAreaState);
        AppUtils.setViewTagOf(this, textAreaState.tag);
        if (textAreaState.counterEnabled) {
            // Integer.MAX_VALUE counts as no limit, and the counter is hidden. When
            // ThemeState.enabled is set, a SourcedException stops the bind; otherwise the bind
            // goes on and still fills the hidden counter.
            if (textAreaState.inputStyle.textState.maxLength == Integer.MAX_VALUE) {
                textArea.setVisibility(View.GONE);
                if (ThemeState.enabled)
                    throw new SourcedException("TextArea: make sure to set a correct maxLength when using text counter", null, 2);
            } else {
                textArea.setVisibility(View.VISIBLE);
            }
            updateCounter(textAreaState);
        } else {
            textArea.setVisibility(View.GONE);
        }
    }

    public final void updateCounter(TextAreaState textAreaState) {
        String textViewText = textAreaState.inputStyle.textState.text;
        // Null text counts as length 0.
        int textLength = textViewText != null ? textViewText.length() : 0;
        StateComponent counterState = textArea;
        StatefulLabelView.LabelState inputState = textAreaState.inputState;
        // Text "hello" with maxLength 200 gives "5/200"; the length counts UTF-16 chars, as
        // String.length does.
        inputState.text = textLength + "/" + textAreaState.inputStyle.textState.maxLength;
        counterState.setState(inputState);
    }

    /**
     * Returned by getTextListener; each call posts a TextAreaStateUpdate that carries the new
     * text.
     */
    public final Function2<BaseComponent, String, Unit> textChangeListener = new TextChangeListener();


    final class TextChangeListener extends Lambda<Unit> implements Function2<BaseComponent, String, Unit> {
        TextChangeListener() {
            super(2);
        }

        @Override
        public Unit invoke(BaseComponent inputTextBase, String value) {
            Intrinsics.checkNotNullParameter(inputTextBase, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(value, "value");
            TextAreaBlock.this.updateState(new TextAreaStateUpdate(TextAreaBlock.this, value));
            return Unit.INSTANCE;
        }
    }

    @Override
    public Function2<BaseComponent, String, Unit> getTextListener() {
        return this.textChangeListener;
    }

    public static class TextAreaState extends TextFieldItem.TextFieldState {
        /**
         * Styles the counter as one subdued line.
         */
        public final AppTextView.AppTextViewState inputState;

        public boolean counterEnabled;

        /** Called with this view and the new text on each change; null drops the change. */
        public kotlin.jvm.functions.Function2<? super app.ui.component.BaseComponent, ? super String, kotlin.Unit> onTextChanged;

        public String tag;

        public TextAreaState() {
            AppTextView.AppTextViewState appTextViewState = new AppTextView.AppTextViewState();
            appTextViewState.maxLines = 1;
            appTextViewState.textColor = AppColors.textSubdued;

            this.inputState = appTextViewState;

            // Min and max lines are both 2, so the box keeps a two-line height, with text starting
            // at the top.
            this.inputStyle.textState.minLines = 2;
            this.inputStyle.textState.maxLines = 2;
            this.inputStyle.textState.gravity = Gravity.TOP;
            this.inputStyle.setGravity(Gravity.TOP);

            // Default ids and texts prefixed textArea_, kept until a caller replaces them; tag
            // becomes the view tag in applyState.
            this.errorText = "textArea_errorText";
            this.helpText = "textArea_helpText";
            this.helpStyleHolder.leftIconId = "textArea_iconLeft";
            this.errorStyleHolder.rightIconId = "textArea_iconRight";
            this.labelStyleHolder.inputTextId = "textArea_inputText";
            this.labelText = "textArea_labelText";
            this.tag = "textArea";
        }
    }

    /** The name some call sites cast this view's state to; createState makes one. */
    public static class State extends TextAreaState {
        /** The label's state, under the name some call sites use. */
        public final app.ui.components3.AppTextView.AppTextViewState titleState = labelStyle;
        /** Other names call sites use for counterEnabled and onTextChanged; applyState moves them. */
        public Boolean hasCharLimitCounter;
        public kotlin.jvm.functions.Function2<? super app.ui.component.BaseComponent, ? super String, kotlin.Unit> onInputChangeListener;

        /**
         * Null means unset. Set aliases overwrite counterEnabled and onTextChanged on every
         * applyState, because they are not cleared.
         */
        final void moveAliases() {
            if (hasCharLimitCounter != null) {
                counterEnabled = hasCharLimitCounter;
            }
            if (onInputChangeListener != null) {
                onTextChanged = onInputChangeListener;
            }
        }

        public final void setValue(String value) {
            inputStyle.textState.text = value;
        }

        public final void setError(String error) {
            setHint(error);
        }

        public final void setInputType(int inputType) {
            inputStyle.textState.inputType = inputType;
        }

        public final void setMaxInputLength(int maxLength) {
            // The counter needs this set, because it treats Integer.MAX_VALUE as no limit.
            inputStyle.textState.maxLength = maxLength;
        }
    }
}
