/*
 * Holds a screen title and tab titles as LiveData. Writers set the mutable fields, while title and
 * tabTitles expose the same objects typed as read-only LiveData.
 */
package voucher.detail.bind;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class VoucherTitlesViewModel extends ViewModel {
    public final MutableLiveData<String> titleState = new MutableLiveData<>();
    public final MutableLiveData<List<String>> tabTitlesState = new MutableLiveData<>();
    public final LiveData<String> title = titleState;
    public final LiveData<List<String>> tabTitles = tabTitlesState;
}
