package listitem;

/** A row of a section adapter (a molecule item with its view type V and state S). */
public interface TutorialItem<V, S> {
}
