package kt;

import java.util.List;

import listadapter.TutorialsAdapter;

/**
 * The molecule list adapter the voucher section uses: itemReplacer replaces the whole list,
 * scrollToItem scrolls to a position.
 */
public class MoleculeListAdapter<T> extends TutorialsAdapter<T> {
    public final Items itemReplacer = new Items();

    public final class Items {
        public void replaceAll(List<? extends T> list, boolean retainFilter) {
            setItems(list);
        }
    }

    public void scrollToItem(int position) {
        scrollToPosition(position);
    }
}
