/*
 * Holds a title string as MutableLiveData and exposes the same object as read-only LiveData.
 * ShowDetailsAction writes article content into it.
 */
package app.faq;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class FaqStateViewModel extends ViewModel {
    public final MutableLiveData<String> mutableTitle = new MutableLiveData<>();
    public final LiveData<String> title;

    public FaqStateViewModel() {
        this.title = this.mutableTitle;
    }
}
