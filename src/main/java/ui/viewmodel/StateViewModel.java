package ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;

import app.voucher.model.Voucher;

/**
 * {@link f0_2} backed by a {@link SingleLiveEvent} state.
 */
public final class StateViewModel extends ViewModel {
    public final SingleLiveEvent<Voucher> mutableResult = new SingleLiveEvent<>();

    /**
     * A read-only view of the same object; values are posted through mutableResult.
     */
    public final LiveData<Voucher> result = mutableResult;
}
