/*
 * Builds a horizontal row of two SelectionBlock pickers inside an ActionPanel root and drives both
 * from one QuickDateSelectionState. The state owns one SelectionBlockState per picker. It exposes
 * each picker's title, active flag and click listener through mutable property references bound to
 * those objects, so callers can read or write picker fields without reaching the pickers.
 * applyState hands each sub-state to its picker, and resetState clears this component's state and
 * both pickers' state fields.
 */
package app.ui.components;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.layout.LayoutExtensions;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.input.SelectionBlock;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KMutableProperty0;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.functions.Function1;
import app.ui.components3.Title14OrTitle27Text;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class QuickDateSelectionBlock extends StatefulContainerComponent {
    public final SelectionBlock<SelectionBlock.SelectionBlockState> startPicker;
    public final SelectionBlock<SelectionBlock.SelectionBlockState> endPicker;

    /**
     * Holder passed to applyState; the two SelectionBlockState objects are what the pickers
     * receive, and each reference field below reads and writes one of them.
     */
    public static final class QuickDateSelectionState {
        /**
         * Field initializers run in declaration order, so startState and endState already exist
         * when the references below capture them as receivers.
         */
        public SelectionBlock.SelectionBlockState startState = new SelectionBlock.SelectionBlockState();
        public SelectionBlock.SelectionBlockState endState = new SelectionBlock.SelectionBlockState();
        /**
         * Each reference is bound to the object held in startState or endState at construction;
         * assigning a new SelectionBlockState to either field later leaves the references pointing
         * at the old one.
         */
        public final KMutableProperty0 startTitle = new StartTitleReference(this.startState);
        public final KMutableProperty0 endTitle = new EndTitleReference(this.endState);
        public final KMutableProperty0 startActive = new StartActiveReference(this.startState);
        public final KMutableProperty0 endActive = new EndActiveReference(this.endState);
        public final KMutableProperty0 startClickListener = new StartClickListenerReference(this.startState);
        public final KMutableProperty0 endClickListener = new EndClickListenerReference(this.endState);
        /** The same properties under the names some call sites use. */
        public final KMutableProperty0 onStartClickListener = startClickListener;
        public final KMutableProperty0 onEndClickListener = endClickListener;

        /**
         * The Start and End reference classes have identical bodies, and which picker they affect
         * depends only on the receiver passed in. The super call records the property name and
         * getter signature as metadata, while get and set go straight to the receiver's fields.
         */
        public static final class StartTitleReference extends MutablePropertyReference0Impl {
            public StartTitleReference(Object obj) {
                super(obj, SelectionBlock.SelectionBlockState.class, "title", "getTitle()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                // The reference named title reads the nested titleState.text, not a title field on
                // the receiver.
                return ((SelectionBlock.SelectionBlockState) this.receiver).titleState.text;
            }

            /**
             * Casts the value to String, so any other type throws ClassCastException, while null
             * passes the cast and is stored.
             */
            @Override
            public void set(Object obj) {
                ((SelectionBlock.SelectionBlockState) this.receiver).titleState.text = (String) obj;
            }
        }

        public static final class EndTitleReference extends MutablePropertyReference0Impl {
            public EndTitleReference(Object obj) {
                super(obj, SelectionBlock.SelectionBlockState.class, "title", "getTitle()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((SelectionBlock.SelectionBlockState) this.receiver).titleState.text;
            }

            @Override
            public void set(Object obj) {
                ((SelectionBlock.SelectionBlockState) this.receiver).titleState.text = (String) obj;
            }
        }

        public static final class StartActiveReference extends MutablePropertyReference0Impl {
            public StartActiveReference(Object obj) {
                super(obj, SelectionBlock.SelectionBlockState.class, "active", "getActive()Z", 0);
            }

            @Override
            public Object get() {
                return ((SelectionBlock.SelectionBlockState) this.receiver).active;
            }

            /**
             * Casts the value to Boolean; a value of any other type throws ClassCastException.
             */
            @Override
            public void set(Object obj) {
                ((SelectionBlock.SelectionBlockState) this.receiver).active = (Boolean) obj;
            }
        }

        public static final class EndActiveReference extends MutablePropertyReference0Impl {
            public EndActiveReference(Object obj) {
                super(obj, SelectionBlock.SelectionBlockState.class, "active", "getActive()Z", 0);
            }

            @Override
            public Object get() {
                return ((SelectionBlock.SelectionBlockState) this.receiver).active;
            }

            @Override
            public void set(Object obj) {
                ((SelectionBlock.SelectionBlockState) this.receiver).active = (Boolean) obj;
            }
        }

        public static final class StartClickListenerReference extends MutablePropertyReference0Impl {
            public StartClickListenerReference(Object obj) {
                super(obj, SelectionBlock.SelectionBlockState.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
            }

            @Override
            public Object get() {
                return ((SelectionBlock.SelectionBlockState) this.receiver).onClickListener;
            }

            /**
             * Stores the value as the receiver's onClickListener after a Function1 cast; another
             * type throws ClassCastException, and null stores null.
             */
            @Override
            public void set(Object obj) {
                ((SelectionBlock.SelectionBlockState) this.receiver).onClickListener = (Function1) obj;
            }
        }

        public static final class EndClickListenerReference extends MutablePropertyReference0Impl {
            public EndClickListenerReference(Object obj) {
                super(obj, SelectionBlock.SelectionBlockState.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
            }

            @Override
            public Object get() {
                return ((SelectionBlock.SelectionBlockState) this.receiver).onClickListener;
            }

            @Override
            public void set(Object obj) {
                ((SelectionBlock.SelectionBlockState) this.receiver).onClickListener = (Function1) obj;
            }
        }
    }

    /**
     * Creates the ActionPanel root through the factory, then both pickers with
     * Title14OrTitle27Text content. Start is added before end, so it comes first in the horizontal
     * row.
     */
    public QuickDateSelectionBlock(Context context) {
        super(context, QuickDateSelectionViewFactory.INSTANCE);
        // Only the start picker gets the x16 margin; the end picker keeps its defaults.
        SelectionBlock<SelectionBlock.SelectionBlockState> picker = new SelectionBlock<>(context, StartPickerContentFactory.INSTANCE);
        // mask 11 leaves only the third margin set
        BaseComponent.setMargins$default(picker, null, null, Spacing.x16, null, 11, null);
        this.startPicker = picker;
        this.endPicker = new SelectionBlock<>(context, EndPickerContentFactory.INSTANCE);
        // Both pickers are added with this one params instance, sized to wrap their content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setId(R.id.quickDateSelectionMV);
        // Mask 2 marks the 0 as unset, so addComponent uses its own default for that argument.
        StatefulContainerComponent.addComponent$default(this, this.startPicker, 0, layoutParams, 2, null);
        StatefulContainerComponent.addComponent$default(this, this.endPicker, 0, layoutParams, 2, null);
        LayoutExtensions.setOrientation(this, LinearLayout.HORIZONTAL);
        applyHorizontalVertical(Spacing.x16, Spacing.x16);
    }

    @Override
    public Object createState() {
        // Each call returns a fresh state whose two sub-states come from SelectionBlockState's
        // no-argument constructor.
        return new QuickDateSelectionState();
    }

    @Override
    public void applyState(Object obj) {
        // Throws on null before the cast; an argument of another type throws ClassCastException on
        // the next line.
        Intrinsics.checkNotNullParameter(obj, "state");
        QuickDateSelectionState quickDateSelectionState = (QuickDateSelectionState) obj;
        // Hands over the same sub-state objects that the property references are bound to.
        this.startPicker.setState(quickDateSelectionState.startState);
        this.endPicker.setState(quickDateSelectionState.endState);
    }

    @Override
    public void resetState() {
        // Assigns null to the three state fields directly; the pickers' setState is not called
        // here.
        this.state = null;
        this.startPicker.state = null;
        this.endPicker.state = null;
    }

    /**
     * Content factory for the start picker: invoke rejects a null Context and builds a
     * Title14OrTitle27Text with 0 as its second argument. The super call only describes that
     * constructor as a one-argument function reference.
     */
    public static final class StartPickerContentFactory extends FunctionReferenceImpl implements Function1 {
        public static final StartPickerContentFactory INSTANCE = new StartPickerContentFactory();

        public StartPickerContentFactory() {
            super(1, Title14OrTitle27Text.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            Intrinsics.checkNotNullParameter(context, "p0");
            return new Title14OrTitle27Text(context, 0);
        }
    }

    /**
     * Same construction as the start factory; a separate class gives each picker its own factory
     * object.
     */
    public static final class EndPickerContentFactory extends FunctionReferenceImpl implements Function1 {
        public static final EndPickerContentFactory INSTANCE = new EndPickerContentFactory();

        public EndPickerContentFactory() {
            super(1, Title14OrTitle27Text.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            Intrinsics.checkNotNullParameter(context, "p0");
            return new Title14OrTitle27Text(context, 0);
        }
    }
}
