/*
 * Builds the loading placeholder rows for a list section and ties the section's fragment to its
 * ShimmerViewModel. bind attaches a list adapter for the fragment and keeps it for getAdapter, and
 * checkFragment starts watching the view model's state under the fragment's view lifecycle.
 * buildItems returns two rows: a thin skeleton spacer and a transaction shimmer row. Each row is a
 * MoleculeItem with three parts: a view factory, a binder that pushes a state-editing lambda into
 * the view, and an unbinder that resets the view's state.
 */
package list.item;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import app.blocks.EmptyStateBlock;

import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;

import format.StringBuilderFormat;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import observers.ObserverDispatcher;

import app.recycler.MoleculeItem;

import route.RouteBuilder;

import app.ui.section.SectionFragmentFactory;

import app.theme.AppColors;

import app.transaction.TransactionInfoShimmerView;
import kotlin.coroutines.CoroutineContext;

public final class ShimmerListAdapter extends SectionFragmentFactory {

    public final CoroutineContext sessionLazy;
    public final CoroutineContext settingsLazy;
    public final ShimmerViewModel viewModel;
    public listadapter.TutorialsAdapter<AbstractItem<?>> adapterRef;

    public ShimmerListAdapter(CoroutineContext sessionLazy, CoroutineContext settingsLazy, ShimmerViewModel viewModel) {
        super();
        this.sessionLazy = sessionLazy;
        this.settingsLazy = settingsLazy;
        this.viewModel = viewModel;
    }

    @Override
    public Object bind(Fragment fragment) {
        // The result is kept for getAdapter, which returns null until bind has run.
        return this.adapterRef = StringBuilderFormat.createAdapterChecked(fragment, "fragment");
    }

    // The section's list adapter (set by bind), as the Kotlin renderers name it.
    public final listadapter.TutorialsAdapter<AbstractItem<?>> getAdapter() {
        return adapterRef;
    }

    @Override
    public void checkFragment(Fragment fragment) {
        // The observer is bound to the view lifecycle owner rather than the fragment, so LiveData
        // removes it when the fragment's view is destroyed.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher(fragment, this, 6));
    }

    public final MoleculeItem<?> buildShimmerItem(Spacing height) {
        HeightItemBuilder heightBuilder = new HeightItemBuilder(height);
        // The type id comes from the view class's hash code, so every spacer row built here shares
        // the same id.
        int typeId = EmptyStateBlock.class.hashCode();
        MoleculeItem item = new MoleculeItem(typeId, new ItemContextFactory());
        item.setBinder(new StateBinder(heightBuilder));
        item.setUnbinder(ResetAction.INSTANCE);
        return item;
    }

    public final List<AbstractItem<?>> buildItems(boolean loading) {
        // Holds both rows in display order: index 0 is the Spacing.x1 skeleton spacer and index 1
        // is the transaction shimmer row.
        AbstractItem[] loadMoreItem = new AbstractItem[2];
        loadMoreItem[0] = buildShimmerItem(Spacing.x1);
        // With loading true the row shows its right shimmer and with false it hides it; for
        // example, buildItems(false) yields the spacer and a row without the right shimmer.
        RightShimmerItemBuilder shimmerBuilder = new RightShimmerItemBuilder(loading);
        int typeId = TransactionInfoShimmerView.class.hashCode();
        MoleculeItem item = new MoleculeItem(typeId, new ShimmerViewFactory());
        item.setBinder(new ShowStateBinder(shimmerBuilder));
        item.setUnbinder(ClearAction.INSTANCE);
        loadMoreItem[1] = item;
        // Kotlin's listOf over an array gives a list that cannot grow or shrink.
        return CollectionsKt.listOf(loadMoreItem);
    }

    /**
     * View factory for the spacer row; it turns the Context the item passes in into a new
     * EmptyStateBlock.
     */
    public static final class ItemContextFactory extends Lambda implements Function1 {

        public ItemContextFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return new EmptyStateBlock((Context) o);
        }
    }

    /**
     * Shared, stateless unbinder for the spacer row; it clears the component's held state through
     * resetState.
     */
    public static final class ResetAction extends Lambda implements Function1 {

        public static final ShimmerListAdapter.ResetAction INSTANCE = new ShimmerListAdapter.ResetAction();

        public ResetAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            ((StatefulContainerComponent) o).resetState();
            return Unit.INSTANCE;
        }
    }

    /**
     * Binder for the spacer row; it hands the stored state lambda to the component's updateState.
     */
    public static final class StateBinder extends Lambda implements Function1 {

        public final Function1 state;

        public StateBinder(Function1 state) {
            super(1);
            this.state = state;
        }

        @Override
        public Object invoke(Object o) {
            ((StatefulContainerComponent) o).updateState(state);
            return Unit.INSTANCE;
        }
    }

    /**
     * State lambda for the spacer; it writes the given height and the skeleton color onto the
     * EmptyState it receives.
     */
    public static final class HeightItemBuilder extends Lambda implements Function1 {

        public final Spacing height;

        public HeightItemBuilder(Spacing height) {
            super(1);
            this.height = height;
        }

        @Override
        public Object invoke(Object o) {
            EmptyStateBlock.EmptyState builder = (EmptyStateBlock.EmptyState) o;
            builder.setHeight(height);
            builder.color = AppColors.skeletonColor;
            return Unit.INSTANCE;
        }
    }

    /**
     * State lambda for the shimmer row. It copies a flag captured when buildItems ran, so changing
     * the flag needs new items.
     */
    public static final class RightShimmerItemBuilder extends Lambda implements Function1 {

        public final boolean showRightShimmer;

        public RightShimmerItemBuilder(boolean b) {
            super(1);
            showRightShimmer = b;
        }

        @Override
        public Object invoke(Object o) {
            TransactionInfoShimmerView.ShimmerState builder = (TransactionInfoShimmerView.ShimmerState) o;
            builder.setShowRightShimmer(showRightShimmer);
            return Unit.INSTANCE;
        }
    }

    /**
     * View factory for the shimmer row; it creates a TransactionInfoShimmerView from the Context
     * it is given.
     */
    public static final class ShimmerViewFactory extends Lambda implements Function1 {

        public ShimmerViewFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return new TransactionInfoShimmerView((Context) o);
        }
    }

    /**
     * Binder for the shimmer row, with the same steps as StateBinder.
     */
    public static final class ShowStateBinder extends Lambda implements Function1 {

        public final Function1 state;

        public ShowStateBinder(Function1 state) {
            super(1);
            this.state = state;
        }

        @Override
        public Object invoke(Object o) {
            ((StatefulContainerComponent) o).updateState(state);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared unbinder for the shimmer row; it calls resetState.
     */
    public static final class ClearAction extends Lambda implements Function1 {

        public static final ShimmerListAdapter.ClearAction INSTANCE = new ShimmerListAdapter.ClearAction();

        public ClearAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            ((StatefulContainerComponent) o).resetState();
            return Unit.INSTANCE;
        }
    }


}
