package itemlist;

import com.mikepenz.fastadapter.IItem;

import java.util.ArrayList;

/** The rows of a list screen, in display order, as they are handed to its adapter. */
public class ItemList<T> extends ArrayList<T> {
}
