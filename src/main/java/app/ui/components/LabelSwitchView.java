/*
 * Builds a row with a bold title, a switch aligned to the parent's end, and an optional hint line
 * below the title, all driven by a LabelSwitchState. createState makes the state with its models
 * and property accessors, and callers edit it through those accessors. applyState then pushes each
 * model into its child view, rewires the switch callback and decides whether the hint is shown.
 * The container keeps the applied state, and resetState drops it together with each child's stored
 * state.
 */
package app.ui.components;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.rensavan.smartsari.R;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.cards.IconPanel;
import app.ui.inputfield.CheckedChangeListener;
import app.ui.util.RelativeLayoutHelper;
import app.ui.components.LayoutRules;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.toggle.SwitchAvDelegate;
import app.ui.components3.AppTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.reflect.KMutableProperty0;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Children are created once in the constructor and are reused across every state applied later.
 */
public final class LabelSwitchView extends StatefulContainerComponent {
    public final AppTextView title;
    public final SwitchAvDelegate switchView;
    public final AppTextView hintView;

    /**
     * Every call returns a new wrap-content params object, so each child gets its own params and
     * none are shared.
     */
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Object createState() {
        return new LabelSwitchView.LabelSwitchState();
    }

    @Override
    public void applyState(Object state) {
        LabelSwitchView.LabelSwitchState labelSwitchState = (LabelSwitchView.LabelSwitchState) state;
        Intrinsics.checkNotNullParameter(labelSwitchState, "state");

        this.title.updateState(labelSwitchState.titleModel);
        this.hintView.updateState(labelSwitchState.hintModel);
        // The listener is detached before the switch model is applied, so pushing the model into
        // the switch cannot fire the old callback or the new one; the user's own toggles are the
        // only ones reported.
        this.switchView.compoundButton.setOnCheckedChangeListener(null);
        this.switchView.updateState(labelSwitchState.switchModel);
        Function2 onCheckedChange = labelSwitchState.onCheckedChange;
        // A null onCheckedChange leaves the switch with no listener, so toggling it then reports
        // nothing.
        this.switchView.compoundButton.setOnCheckedChangeListener(onCheckedChange != null ? new CheckedChangeListener(onCheckedChange) : null);
        String hint = (String) labelSwitchState.hintText.get();

        // A null or empty hint always hides the hint line. Otherwise it follows the switch: hint
        // "Extra" with checked true is shown, and with checked false it is hidden.
        if (hint == null || hint.length() == 0) {
            hintView.setVisible(false);
        } else {
            // The checked value is read through the accessor, which reads switchModel.checked, the
            // same object the switch was just updated from.
            hintView.setVisible((Boolean) labelSwitchState.checkedProperty.get());
        }
    }

    @Override
    public void resetState() {
        // Only the stored state references are cleared; the switch listener set by applyState is
        // left on the button.
        this.title.state = null;
        this.switchView.state = null;
        this.hintView.state = null;
        this.state = null;
    }

    public LabelSwitchView(Context context) {
        super(context, LabelSwitchViewFactory.INSTANCE);

        AppTextView titleMV = new AppTextView(context, TextStyle.body16Bold);
        titleMV.setId(R.id.labelSwitchMV_title);
        BaseComponent.setMargins(titleMV, null, Spacing.x16, null, Spacing.x16, 5, null);
        this.title = titleMV;

        SwitchAvDelegate switchMV = new SwitchAvDelegate(context);
        switchMV.setId(R.id.labelSwitchMV_switch);
        BaseComponent.setMargins(switchMV, null, Spacing.x12, null, Spacing.x12, 5, null);
        this.switchView = switchMV;

        AppTextView hintMV = new AppTextView(context, TextStyle.body14);
        hintMV.setId(R.id.labelSwitchMV_switchHint);
        this.hintView = hintMV;

        // The container's own id is set after its children get theirs, so each of the four views
        // has a distinct id in the hierarchy.
        this.setId(R.id.labelSwitchMV);

        BaseComponent.setPaddings(this, Spacing.x16, null, Spacing.x16, null, 10, null);
        // Children are added in the order title, switch, hint, and the layout rules below refer to
        // these same instances.
        StatefulContainerComponent.addComponent$default(this, this.title, 0, this.createLayoutParams(), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.switchView, 0, this.createLayoutParams(), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.hintView, 0, this.createLayoutParams(), 2, null);

        // The rules block runs with the layout helper as its receiver. It lines the title up
        // vertically with the switch, puts the switch at the parent's end and places the hint
        // below the title.
        LayoutRules.layoutRules(this, new Function1() {
            @Override
            public Object invoke(Object value) {
                RelativeLayoutHelper rules = (RelativeLayoutHelper) value;
                Intrinsics.checkNotNullParameter(rules, "$this$layoutRules");
                rules.centerVerticallyWith(LabelSwitchView.this.title, LabelSwitchView.this.switchView);
                rules.centerInParent(LabelSwitchView.this.title);
                rules.alignParentEnd(LabelSwitchView.this.switchView);
                rules.centerInParent(LabelSwitchView.this.hintView);
                rules.alignBelow(LabelSwitchView.this.hintView, LabelSwitchView.this.title);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Passed to the superclass constructor as a factory that builds an IconPanel from a Context.
     */
    public static final class LabelSwitchViewFactory extends FunctionReferenceImpl implements Function1 {
        public static final LabelSwitchView.LabelSwitchViewFactory INSTANCE = new LabelSwitchView.LabelSwitchViewFactory();

        public LabelSwitchViewFactory() {
            super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object value) {
            return new IconPanel((Context) value);
        }
    }

    /**
     * Text and checked values are held in the child models, not in fields of this class. Each
     * property object reads and writes one model field directly, so an edit shows on screen only
     * after the next applyState.
     */
    public static final class LabelSwitchState {
        public final KMutableProperty0 titleText;
        public final KMutableProperty0 hintText;
        /** The same properties under the names some call sites use. */
        public final KMutableProperty0 widgetLabelText;
        public final KMutableProperty0 widgetHeaderText;
        public final KMutableProperty0 checkedProperty;
        public final SwitchAvDelegate.SwitchAvState switchModel;
        public final AppTextView.AppTextViewState hintModel;
        public final AppTextView.AppTextViewState titleModel;
        /**
         * Called with the switch button and its new checked value whenever the user toggles it
         * after applyState.
         */
        public Function2<? super CompoundButton, ? super Boolean, Unit> onCheckedChange;

        /**
         * Writes through checkedProperty into switchModel.checked. The visible switch and the
         * hint's visibility change only on the next applyState.
         */
        public final void setChecked(boolean value) {
            this.checkedProperty.set(value);
        }

        /**
         * Bound to hintModel in the constructor, so it reads and writes the hint text despite its
         * name.
         */
        public static final class SubtitleTextAccessor extends MutablePropertyReference0Impl {
            public SubtitleTextAccessor(Object target) {
                super(target, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((AppTextView.AppTextViewState) receiver).text = (String) value;
            }
        }

        public static final class CheckedAccessor extends MutablePropertyReference0Impl {
            public CheckedAccessor(Object target) {
                super(target, SwitchAvDelegate.SwitchAvState.class, "checked", "getChecked()Z", 0);
            }

            @Override
            public Object get() {
                return ((SwitchAvDelegate.SwitchAvState) receiver).checked;
            }

            @Override
            public void set(Object value) {
                ((SwitchAvDelegate.SwitchAvState) receiver).checked = (Boolean) value;
            }
        }

        public static final class TitleTextAccessor extends MutablePropertyReference0Impl {
            public TitleTextAccessor(Object target) {
                super(target, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) receiver).text;
            }

            @Override
            public void set(Object value) {
                ((AppTextView.AppTextViewState) receiver).text = (String) value;
            }
        }

        /**
         * The models must exist before the accessors are built, because each accessor keeps its
         * model as its receiver. The alias fields hold the very same accessor objects as titleText
         * and hintText.
         */
        public LabelSwitchState() {
            AppTextView.AppTextViewState titleModel = new AppTextView.AppTextViewState();
            titleModel.textColor = AppColors.titleTextColor;
            this.titleModel = titleModel;
            AppTextView.AppTextViewState hintModel = new AppTextView.AppTextViewState();
            hintModel.textColor = AppColors.hintTextColor;
            this.hintModel = hintModel;
            this.switchModel = new SwitchAvDelegate.SwitchAvState();
            this.titleText = new TitleTextAccessor(this.titleModel);
            this.hintText = new SubtitleTextAccessor(this.hintModel);
            this.widgetLabelText = titleText;
            this.widgetHeaderText = hintText;
            this.checkedProperty = new CheckedAccessor(this.switchModel);
        }
    }
}
