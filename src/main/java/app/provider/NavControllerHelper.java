package app.provider;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.image3.SidePoint;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.cards.CardActionsView;
import com.rensavan.smartsari.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Shared statics of the UI kit, written from their callers: the extra drawable states that
 * IndeterminateCheckBox merges into its drawable state, and the constraint-set helpers of the
 * components whose view is a ConstraintLayout.
 */
public final class NavControllerHelper {
    public static final int[] uncheckedState = {R.attr.state_unchecked};
    public static final int[] uncheckedPressedState = {R.attr.state_unchecked_pressed};
    public static final int[] uncheckedDisabledState = {R.attr.state_unchecked_disabled};
    public static final int[] indeterminateState = {R.attr.state_indeterminate};
    public static final int[] indeterminateDisabledState = {R.attr.state_indeterminate_disabled};

    /** Copies the constraints of the component's ConstraintLayout into the set. */
    public static void cloneFrom(ConstraintSet set, BaseComponent component) {
        set.clone((ConstraintLayout) component.getView());
    }

    /** Applies the set to the component's ConstraintLayout. */
    public static void applyTo(ConstraintSet set, BaseComponent component) {
        set.applyTo((ConstraintLayout) component.getView());
    }

    /** Connects one side of a view to a side of another, with the spacing as margin. */
    public static void connect(ConstraintSet set, SidePoint from, SidePoint to, Spacing margin) {
        set.connect(from.pointId, from.sideIndex, to.pointId, to.sideIndex, margin == null ? 0 : margin.getValue());
    }

    /** Mask bit 4 leaves the margin at its default (none). */
    public static void connect(ConstraintSet set, SidePoint from, SidePoint to, Spacing margin, int mask) {
        connect(set, from, to, (mask & 4) != 0 ? null : margin);
    }

    /** The merged names of the same clone, apply and connect helpers. */
    public static void clone(ConstraintSet set, BaseComponent component) {
        cloneFrom(set, component);
    }

    public static void cloneConstraints(ConstraintSet set, BaseComponent component) {
        cloneFrom(set, component);
    }

    public static void applyConstraints(ConstraintSet set, BaseComponent component) {
        applyTo(set, component);
    }

    public static void connectWithMargin(ConstraintSet set, SidePoint from, SidePoint to, Spacing margin) {
        connect(set, from, to, margin);
    }

    public static void connectDefault(ConstraintSet set, SidePoint from, SidePoint to, Spacing margin, int mask) {
        connect(set, from, to, margin, mask);
    }

    public static void connect$default(ConstraintSet set, SidePoint from, SidePoint to, Spacing margin, int mask) {
        connect(set, from, to, margin, mask);
    }

    public static void connectSides$default(ConstraintSet set, SidePoint from, SidePoint to, Spacing margin, int mask) {
        connect(set, from, to, margin, mask);
    }

    /** The fragment's NavController (Fragment.findNavController), under each name callers use. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController findController(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavController getNavController(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavController navController(Fragment fragment) {
        return findNavController(fragment);
    }

    public static NavController navControllerOf(Fragment fragment) {
        return findNavController(fragment);
    }

    /** kotlin.lazy with the synchronized default mode. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The asset-pack component's source of the dispatchers its storage works on (merged in here). */
    public static final CardActionsView INSTANCE = new CardActionsView() {
        @Override
        public Object loadPendingCards() {
            return new DispatcherSet();
        }
    };

    /** The asset-pack component's remote side, as the sources built from it see it. */
    public interface RemoteSource {
    }

    /** The dispatchers the asset-pack storage works on; it is also the component's remote source. */
    public static final class DispatcherSet implements RemoteSource {
        public final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
        public final kotlinx.coroutines.CoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
    }
}
