package kt;

import java.util.List;

import listadapter.TutorialsAdapter;

/**
 * The molecule list adapter under the obfuscated name the voucher section uses: r replaces the
 * whole list, J1 scrolls to a position.
 */
public class a_2<T> extends TutorialsAdapter<T> {
    public final Items r = new Items();

    public final class Items {
        public void c1(List<? extends T> list, boolean retainFilter) {
            setItems(list);
        }
    }

    public void J1(int position) {
        scrollToPosition(position);
    }
}
