/*
 * Lays out two text fields side by side as the two ends of a date range, each with a calendar
 * icon. Taps on an icon, or focus on a field, go to callbacks the owner sets. DateRangeState
 * builds both TextFieldState objects and wires their icon-click and focus-change handlers to its
 * onFirstClick and onSecondClick fields. It also exposes label, placeholder and text, plus error
 * for the second field only, as mutable property references. The constructor builds both fields,
 * applyState pushes each TextFieldState into its field, and resetState clears the stored state and
 * both fields.
 */
package app.ui.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;


import app.core.IconResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.helpers.ViewHelpers;
import image.model.ImageSource;
import app.ui.card.PaddedLinearView;
import kotlin.reflect.KMutableProperty0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.input.InputTextBox;
import app.ui.input.TextField;
import app.util.AppUtils;

import com.rensavan.smartsari.R;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * A horizontal container whose state type is DateRangeState: createState supplies one, and
 * applyState casts its argument back to it.
 */
public final class DateRangeView extends StatefulContainerComponent {
    /**
     * Second child of the row, fed from DateRangeState.secondState.
     */
    public final TextField endField;
    /**
     * First child of the row, fed from DateRangeState.firstState.
     */
    public final TextField startField;

    public static final class DateRangeState {
        /**
         * Each reference wraps firstState or secondState, so reads and writes through it go
         * straight into that live TextFieldState.
         */
        public final KMutableProperty0 firstLabel;
        public final KMutableProperty0 firstPlaceholder;
        public final KMutableProperty0 firstText;
        public final KMutableProperty0 secondError;
        public final KMutableProperty0 secondLabel;
        public final KMutableProperty0 secondPlaceholder;
        public final KMutableProperty0 secondText;
        /**
         * Built once in the constructor with its calendar icon and both handlers already set;
         * applyState hands this same object to startField.
         */
        public TextField.TextFieldState firstState;
        /**
         * Optional, and read each time the icon is tapped or the field gains focus, so it can be
         * set or replaced after construction; while it is null a tap does nothing.
         */
        public Function0<Unit> onFirstClick;
        public Function0<Unit> onSecondClick;
        public TextField.TextFieldState secondState;

        public DateRangeState() {
            TextField.TextFieldState textFieldState = new TextField.TextFieldState();
            IconResources iconResources = IconResources.INSTANCE;
            // Each field gets its own ImageSource, both made from the same calendar drawable
            // resource.
            ImageSource imageSource = new ImageSource(ViewHelpers.getDrawable(R.drawable.ico_calendar_minor));
            // Tapping the calendar icon of the first field.
            final class FirstIconClick extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    Function0<Unit> onFirstClick = DateRangeState.this.onFirstClick;
                    if (onFirstClick != null) {
                        onFirstClick.invoke();
                    }
                    return Unit.INSTANCE;
                }

                public FirstIconClick() {
                    super(1);
                }
            }
            FirstIconClick firstIconClick = new FirstIconClick();
            // The icon and its click handler sit on the inner box state, not on the TextFieldState
            // itself.
            InputTextBox.InputTextBoxState boxState = textFieldState.boxState;
            boxState.rightIconStyle.icon = imageSource;
            boxState.onIconClick = firstIconClick;
            // Focusing the first field acts like a tap and drops the focus again.
            final class FirstFocusChange extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    BaseComponent component = (BaseComponent) obj;
                    boolean hasFocus = (Boolean) obj2;
                    if (hasFocus) {
                        Function0<Unit> onFirstClick = DateRangeState.this.onFirstClick;
                        if (onFirstClick != null) {
                            onFirstClick.invoke();
                        }
                        // Dropping focus at once means the field never stays focused, so the next
                        // tap is a fresh focus gain and fires the callback again. A loss of focus
                        // (hasFocus false) is ignored.
                        component.getView().clearFocus();
                    }
                    return Unit.INSTANCE;
                }

                public FirstFocusChange() {
                    super(2);
                }
            }
            textFieldState.setOnFocusChange(new FirstFocusChange());
            textFieldState.setGravity(Gravity.NO_GRAVITY);
            this.firstState = textFieldState;
            TextField.TextFieldState textFieldState2 = new TextField.TextFieldState();
            ImageSource imageSource2 = new ImageSource(ViewHelpers.getDrawable(R.drawable.ico_calendar_minor));
            // Tapping the calendar icon of the second field.
            final class SecondIconClick extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    Function0<Unit> onSecondClick = DateRangeState.this.onSecondClick;
                    if (onSecondClick != null) {
                        onSecondClick.invoke();
                    }
                    return Unit.INSTANCE;
                }

                public SecondIconClick() {
                    super(1);
                }
            }
            SecondIconClick secondIconClick = new SecondIconClick();
            InputTextBox.InputTextBoxState boxState2 = textFieldState2.boxState;
            boxState2.rightIconStyle.icon = imageSource2;
            boxState2.onIconClick = secondIconClick;
            // Focusing the second field acts like a tap and drops the focus again.
            final class SecondFocusChange extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    BaseComponent component = (BaseComponent) obj;
                    boolean hasFocus = (Boolean) obj2;
                    if (hasFocus) {
                        Function0<Unit> onSecondClick = DateRangeState.this.onSecondClick;
                        if (onSecondClick != null) {
                            onSecondClick.invoke();
                        }
                        component.getView().clearFocus();
                    }
                    return Unit.INSTANCE;
                }

                public SecondFocusChange() {
                    super(2);
                }
            }
            textFieldState2.setOnFocusChange(new SecondFocusChange());
            textFieldState2.setGravity(Gravity.NO_GRAVITY);
            this.secondState = textFieldState2;
            // The references are built only after both states are assigned, because each one takes
            // its state object as receiver; built earlier, they would wrap null.
            this.firstLabel = new FirstLabelProperty(this.firstState);
            this.firstPlaceholder = new FirstPlaceholderProperty(this.firstState);
            this.secondLabel = new SecondLabelProperty(this.secondState);
            this.secondPlaceholder = new SecondPlaceholderProperty(this.secondState);
            this.firstText = new FirstTextProperty(this.firstState);
            this.secondText = new SecondTextProperty(this.secondState);
            // Only the second field gets an error reference, so an error on the first field has to
            // be set through firstState directly.
            this.secondError = new SecondErrorProperty(this.secondState);
        }
    }

    @Override
    public void applyState(Object obj) {
        // Any object that is not a DateRangeState makes this cast throw ClassCastException.
        DateRangeState dateRangeState = (DateRangeState) obj;
        this.startField.setState(dateRangeState.firstState);
        this.endField.setState(dateRangeState.secondState);
    }

    @Override
    public void resetState() {
        // Clears the container's own state first, then resets each child, so neither field keeps
        // its previous TextFieldState.
        this.state = null;
        this.startField.resetState();
        this.endField.resetState();
    }

    public DateRangeView(Context context) {
        // ContainerFactory supplies the PaddedLinearView that holds the two fields.
        super(context, ContainerFactory.INSTANCE);
        TextField textField = new TextField(context);
        View view = textField.getView();
        Spacing spacing = Spacing.x0;
        // Only the third padding value of the start field's view is Spacing.x8; the other three
        // are zero.
        AppUtils.setPaddingValues(view, spacing, spacing, Spacing.x8, spacing);
        this.startField = textField;
        TextField textField2 = new TextField(context);
        // The end field gets Spacing.x8 as its first margin value and zero for the other three.
        textField2.applyMargins(Spacing.x8, spacing, spacing, spacing);
        this.endField = textField2;
        applyHorizontalVertical(Spacing.x16, spacing);
        ViewHelpers.setOrientation(this, LinearLayout.HORIZONTAL);
        // Both fields have weight 1.0f in the horizontal row, so they share its width. Adding the
        // start field before the end field fixes their order.
        StatefulContainerComponent.addComponent$default(this, textField, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);
        StatefulContainerComponent.addComponent$default(this, textField2, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);
    }

    @Override
    public Object createState() {
        return new DateRangeState();
    }

    // Reference to the LinearContainer constructor, used to build the container view.
    public static final class ContainerFactory extends FunctionReferenceImpl implements Function1 {
        public static final ContainerFactory INSTANCE = new ContainerFactory();

        public ContainerFactory() {
            super(1, PaddedLinearView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            return new PaddedLinearView((Context) obj);
        }
    }
}
