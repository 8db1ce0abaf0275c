/*
 * Builds a section's list adapter. bind creates the adapter for the fragment and assembles up to
 * three rows: an empty-state block, a label row with a change action, and a callout shown only
 * when the arguments carry callout text. It then submits the rows and returns the adapter. Each
 * row pairs a view factory with an onBind function that gives a state filler to updateState, and
 * an onRecycle function that calls resetState.
 */
package app.ui.fragmentlist;

import androidx.fragment.app.Fragment;

import app.format.StringBuilderFormat;
import kotlin.collections.CollectionsKt;
import app.blocks.EmptyStateBlock;
import app.recycler.MoleculeItem;
import app.ui.callout.CalloutView;
import app.ui.components.LabelTextWithActionView;
import app.ui.section.SectionFragmentFactory;
import kotlin.jvm.internal.Intrinsics;
import listadapter.TutorialsAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import paging2.PagingArgs;

import java.util.List;

public final class FragmentListBinder extends SectionFragmentFactory {
    /**
     * Assigned at the start of every bind, so each bind replaces the adapter made by the previous
     * one.
     */
    public TutorialsAdapter<AbstractItem<?>> adapter;
    public final FragmentListViewModel viewModel;
    public final PagingArgs args;

    public FragmentListBinder(FragmentListViewModel fragmentListViewModel, PagingArgs pagingArgs) {
        Intrinsics.checkNotNullParameter(fragmentListViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(pagingArgs, "param");
        this.viewModel = fragmentListViewModel;
        this.args = pagingArgs;
    }

    @Override
    public Object bind(Fragment fragment) {
        this.adapter = StringBuilderFormat.createAdapter(fragment, "fragment");
        AbstractItem[] items = new AbstractItem[3];
        ItemBinder itemBinder = ItemBinder.INSTANCE;
        int emptyStateHash = EmptyStateBlock.class.hashCode();
        // ContextBoundFactory builds this row's view. ItemBinder, wrapped in ForwardStateAction,
        // styles its state on each bind.
        MoleculeItem emptyStateItem = new MoleculeItem<>(emptyStateHash, new ContextBoundFactory());
        emptyStateItem.onBind(new ForwardStateAction(itemBinder));
        emptyStateItem.onRecycle(ResetAction.INSTANCE);
        items[0] = emptyStateItem;
        ChangeItemBinder changeItemBinder = new ChangeItemBinder(this, fragment);
        int labelHash = LabelTextWithActionView.class.hashCode();
        MoleculeItem labelItem = new MoleculeItem<>(labelHash, new ProgressViewFactory());
        labelItem.onBind(new ItemStateSubmitter(changeItemBinder));
        labelItem.onRecycle(RefreshAction.INSTANCE);
        items[1] = labelItem;
        MoleculeItem calloutItem;
        // The callout row is only shown when the arguments carry a callout text
        if ((String) this.args.calloutText != null) {
            PriceRowBinder priceRowBinder = new PriceRowBinder(this);
            int calloutHash = CalloutView.class.hashCode();
            calloutItem = new MoleculeItem<>(calloutHash, new SummaryRowFactory());
            calloutItem.onBind(new ItemStateForwarder(priceRowBinder));
            calloutItem.onRecycle(ClearStateAction.INSTANCE);
        } else {
            calloutItem = null;
        }
        items[2] = calloutItem;
        // listOfNotNull drops the empty callout slot, so the submitted list has two rows without
        // callout text and three rows with it.
        List listListOf = CollectionsKt.listOfNotNull(items);
        TutorialsAdapter tutorialsAdapter = this.adapter;
        // The adapter was assigned above, so this throws only if createAdapter returned null.
        if (tutorialsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        tutorialsAdapter.differ.submitList(listListOf, true);
        TutorialsAdapter tutorialsAdapter2 = this.adapter;
        if (tutorialsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return tutorialsAdapter2;
    }
}
