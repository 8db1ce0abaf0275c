package listadapter;

/**
 * A list adapter whose rows are found by their stable ids (TutorialsAdapter): a row's position
 * by id, -1 for an id that is not shown, and the row count.
 */
public interface AdapterItemFinder {
    int findPosition(long id);

    default int getPosition(long id) {
        return findPosition(id);
    }

    int getItemCount();
}
