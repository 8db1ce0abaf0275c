/*
 * A section view model that adds only an empty initial state and the events channel that
 * ChangeClickListener posts 99 on.
 */
package app.ui.fragmentlist;

import app.common.SingleLiveEvent;
import app.ui.section.BaseSection;
import app.ui.section.SectionState;

public final class FragmentListViewModel extends BaseSection {
    public final SingleLiveEvent<Integer> events = new SingleLiveEvent<>();

    public FragmentListViewModel() {
        super(new InitialState());
    }

    public static final class InitialState implements SectionState {}
}
