package itemlist;

import java.util.ArrayList;

/**
 * The rows of a list screen, in display order, as they are handed to its adapter (the rows of a
 * TutorialsAdapter are one: TutorialsAdapter.items).
 */
public class ItemList<T> extends ArrayList<T> {
}
