/*
 * Builds the list adapter for a product's detail section from the Tracker args. bind creates the
 * adapter, then adds items in a fixed order: an EmptyStateBlock header, one caption row per
 * (label, value) pair in args.items, and, only when args.context is not blank, a CalloutView row
 * showing that text. Each row is a MoleculeItem keyed by its view class's hashCode. Each has a
 * factory that creates the view, a binder that applies a state function, and a stateless unbinder.
 */
package app.transaction.items;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.blocks.EmptyStateBlock;
import app.format.StringBuilderFormat;
import listadapter.TutorialsAdapter;
import app.listitem.ListItem;
import app.recycler.MoleculeItem;
import app.support2.Tracker;
import app.ui.callout.CalloutView;
import app.ui.components.LabelTextWithActionView;
import app.ui.section.SectionFragmentFactory;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ProductListAdapterFactory extends SectionFragmentFactory {
    public final Tracker args;
    /**
     * Assigned on every bind call, so it refers to the adapter from the latest bind.
     */
    public TutorialsAdapter<ListItem<?, ?>> adapter;

    public ProductListAdapterFactory(Tracker args) {
        super();
        this.args = args;
    }

    @Override
    public TutorialsAdapter<ListItem<?, ?>> bind(Fragment fragment) {
        this.adapter = StringBuilderFormat.newAdapter(fragment, "fragment");
        ArrayList localArrayList = new ArrayList<>();
        List<Pair<String, String>> items = (List) this.args.items;
        Collection localItemList;
        // A null items list adds no caption rows and does not fail; the header is still added.
        if (items == null) {
            localItemList = null;
        } else {
            Iterable<Pair<String, String>> $this$map$iv$iv = items;
            // collectionSizeOrDefault presizes the list to the pair count when items is a
            // Collection, and to 10 otherwise.
            Collection destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv$iv, 10));
            localItemList = destination$iv$iv;
            for (Pair<String, String> it : $this$map$iv$iv) {
                String str2 = it.getFirst();
                String str3 = it.getSecond();
                // Blank values are shown as "-"
                if (StringsKt.isBlank(str3)) {
                    str3 = null;
                }
                // For example, ("Color", "  ") ends with the value "-", while ("Color", "Red")
                // keeps "Red".
                String infoItemValue = str3;
                if (infoItemValue == null) {
                    infoItemValue = "-";
                }
                InfoItemConfig infoItemConfig = new InfoItemConfig(str2, infoItemValue);
                // Every caption row gets the same key, LabelTextWithActionView's hashCode, while
                // the header and callout rows get their own class keys.
                int key$iv = LabelTextWithActionView.class.hashCode();
                MoleculeItem localInfoItem$iv = new MoleculeItem(key$iv, new CaptionViewFactory());
                localInfoItem$iv.setBinder(new InfoStateBinder(infoItemConfig));
                localInfoItem$iv.setUnbinder(ClearInfoBlock.INSTANCE);
                destination$iv$iv.add(localInfoItem$iv);
            }
        }
        HeaderItemConfig headerItemConfig = HeaderItemConfig.INSTANCE;
        int key$iv2 = EmptyStateBlock.class.hashCode();
        MoleculeItem localPriceBlock$iv = new MoleculeItem<>(key$iv2, new HeaderItemFactory());
        localPriceBlock$iv.setBinder(new PriceStateBinder(headerItemConfig));
        localPriceBlock$iv.setUnbinder(ClearPriceBlock.INSTANCE);
        localArrayList.add(localPriceBlock$iv);
        // The header goes in before the captions, so it stays first even with no pairs, and
        // emptyList keeps addAll from receiving null.
        localArrayList.addAll(localItemList != null ? localItemList : CollectionsKt.emptyList());
        // args.context is cast to String; a blank text leaves out the callout row, so the list
        // then ends with the captions.
        if (!StringsKt.isBlank((String) this.args.context)) {
            // ShopNameItemConfig gets this factory rather than the text, and reads args.context
            // when the row is bound.
            ShopNameItemConfig actionItemConfig = new ShopNameItemConfig(this);
            int key$iv3 = CalloutView.class.hashCode();
            MoleculeItem localActionItem$iv = new MoleculeItem(key$iv3, new ActionItemFactory());
            localActionItem$iv.setBinder(new DetailStateBinder(actionItemConfig));
            localActionItem$iv.setUnbinder(ClearDetailBlock.INSTANCE);
            localArrayList.add(localActionItem$iv);
        }
        TutorialsAdapter adapter = this.adapter;
        // The list is handed over only after all rows are built, in a single setItems call.
        adapter.itemAdapter.setItems(localArrayList, true);
        return this.adapter;
    }
}
