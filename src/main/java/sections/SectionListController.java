package sections;

import androidx.fragment.app.Fragment;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;

/**
 * A list section that shows either its content row (id 0) or a placeholder row (id 1) in its
 * adapter, switching between them as its view state says.
 */
public abstract class SectionListController {
    public final FastItemAdapter<IItem<?>> adapter = new FastItemAdapter<>();

    /** The content row, built for the fragment that shows the section. */
    public abstract IItem<?> createContentItem(Fragment fragment);

    /** Removes the row at that position; -1 (a row that is not shown) is ignored. */
    public void removeItemAt(int position) {
        if (position > -1) {
            adapter.remove(position);
        }
    }
}
