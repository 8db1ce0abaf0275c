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

/**
 * Lays out two date pickers side by side. Its state holds one SelectionBlockState per picker, and
 * applyState passes each one to its own picker.
 */
public final class QuickDateSelectionBlock extends StatefulContainerComponent {
    public final SelectionBlock<SelectionBlock.SelectionBlockState> startPicker;
    public final SelectionBlock<SelectionBlock.SelectionBlockState> endPicker;

    public static final class QuickDateSelectionState {
        public SelectionBlock.SelectionBlockState startState = new SelectionBlock.SelectionBlockState();
        public SelectionBlock.SelectionBlockState endState = new SelectionBlock.SelectionBlockState();
        /**
         * These references are bound to the startState and endState objects that exist at
         * construction. If either field is given a new object later, the references keep editing
         * the old one.
         */
        public final KMutableProperty0 startTitle = new QuickDateSelectionBlock$QuickDateSelectionState$startTitle$1(this.startState);
        public final KMutableProperty0 endTitle = new QuickDateSelectionBlock$QuickDateSelectionState$endTitle$1(this.endState);
        public final KMutableProperty0 startActive = new QuickDateSelectionBlock$QuickDateSelectionState$startActive$1(this.startState);
        public final KMutableProperty0 endActive = new QuickDateSelectionBlock$QuickDateSelectionState$endActive$1(this.endState);
        public final KMutableProperty0 startClickListener = new QuickDateSelectionBlock$QuickDateSelectionState$startClickListener$1(this.startState);
        public final KMutableProperty0 endClickListener = new QuickDateSelectionBlock$QuickDateSelectionState$endClickListener$1(this.endState);
        /** The same properties under the names some call sites use. */
        public final KMutableProperty0 onStartClickListener = startClickListener;
        public final KMutableProperty0 onEndClickListener = endClickListener;
    }

    public QuickDateSelectionBlock(Context context) {
        super(context, QuickDateSelectionViewFactory.INSTANCE);
        SelectionBlock<SelectionBlock.SelectionBlockState> picker = new SelectionBlock<>(context, QuickDateSelectionBlock$startPicker$1.INSTANCE);
        // mask 11 leaves only the third margin set
        BaseComponent.setMargins$default(picker, null, null, Spacing.x16, null, 11, null);
        this.startPicker = picker;
        this.endPicker = new SelectionBlock<>(context, QuickDateSelectionBlock$endPicker$1.INSTANCE);
        // Both pickers are added with the same wrap_content LayoutParams instance.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setId(R.id.quickDateSelectionMV);
        StatefulContainerComponent.addComponent$default(this, this.startPicker, 0, layoutParams, 2, null);
        StatefulContainerComponent.addComponent$default(this, this.endPicker, 0, layoutParams, 2, null);
        // Orientation 0 is LinearLayout.HORIZONTAL, so the start picker sits to the left of the
        // end picker.
        LayoutExtensions.setOrientation(this, LinearLayout.HORIZONTAL);
        applyHorizontalVertical(Spacing.x16, Spacing.x16);
    }

    @Override
    public Object createState() {
        return new QuickDateSelectionState();
    }

    @Override
    public void applyState(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "state");
        // Any state that is not a QuickDateSelectionState throws ClassCastException here.
        QuickDateSelectionState quickDateSelectionState = (QuickDateSelectionState) obj;
        this.startPicker.setState(quickDateSelectionState.startState);
        this.endPicker.setState(quickDateSelectionState.endState);
    }

    @Override
    public void resetState() {
        // Clears this block's state and both pickers' states in one step, so none of the three is
        // left set on its own.
        this.state = null;
        this.startPicker.state = null;
        this.endPicker.state = null;
    }
}
