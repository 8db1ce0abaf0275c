package sections;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The view model of a list section: whether it shows its placeholder instead of its content. */
public class SectionListViewModel extends ViewModel {
    public final MutableLiveData<ViewState> stateLiveData = new MutableLiveData<>(new ViewState(true));

    public static final class ViewState {
        public final boolean placeholderVisible;

        public ViewState(boolean placeholderVisible) {
            this.placeholderVisible = placeholderVisible;
        }
    }
}
