/*
 * Configures a FlexListView's state for the text list. It is passed to FlexListView.bind by
 * TextListView.applyState and receives the list's state as its argument. It builds one
 * MoleculeAdapter over the flattened row models: rows are created through ItemViewFactory, bound
 * by ItemBindLambda with the captured TextListState, and identified by ItemIdLambda. The adapter
 * then reaches the list through an AdapterBuilder.
 */
package app.textlist;

import app.molecule.MoleculeAdapter;
import app.molecule.MoleculeAdapterFactory;
import app.molecule.MoleculeCallback;

import app.slider.FlexListView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import ui.binding.AdapterBuilder;
import kotlin.Unit;

public final class ItemsBinder extends Lambda implements Function1 {
    public final List<TextListRowView.TextList> models;
    public final TextListView.TextListState state;
    public final TextListView textListView;

    public ItemsBinder(List<TextListRowView.TextList> list, TextListView textListView, TextListView.TextListState state) {
        super(1);
        this.models = list;
        this.textListView = textListView;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        FlexListView.FlexListState bindAsFlexGrid = (FlexListView.FlexListState) p1;

        Intrinsics.checkNotNullParameter(bindAsFlexGrid, "$this$bind");
        bindAsFlexGrid.scrollToPosition = 1;
        // Stable ids come from ItemIdLambda, which hashes ids such as "2" or "2.1". A row keeps
        // its id across rebinds as long as its position in the items does not change.
        bindAsFlexGrid.stableIds = true;
        bindAsFlexGrid.nestedScrollingEnabled = false;
        AdapterBuilder _builder = new AdapterBuilder();
        AdapterBuilder adapterBuilder = _builder;
        ItemViewFactory factory = new ItemViewFactory(this.textListView);

        MoleculeAdapterFactory<TextListRowView.TextList, TextListRowView> factory2 =
                new MoleculeAdapterFactory<TextListRowView.TextList, TextListRowView>(factory,
                        TextListRowView.class.hashCode());
        List<TextListRowView.TextList> list = this.models;
        MoleculeAdapter<TextListRowView.TextList, ?, TextListRowView> molecule =
                factory2.createAdapter(list);

        // A new bind lambda is made on each bind, so the font, colour and spacing come from the
        // state passed to this particular applyState.
        ItemBindLambda bindLambda = new ItemBindLambda(this.state);

        molecule.setBindCallback(new MoleculeCallback<>(bindLambda));
        molecule.idProvider = ItemIdLambda.instance;

        adapterBuilder.addBinder(molecule);
        // _builder and adapterBuilder are the same object, so the adapter added above is in the
        // builder handed to the list.
        bindAsFlexGrid.setItemList(_builder);
        return Unit.INSTANCE;
    }
}
