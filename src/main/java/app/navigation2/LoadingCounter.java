/*
 * Counts pending loading operations and publishes whether any are running through a single live
 * event. start raises the count and posts true, and dismiss lowers it and posts false once it
 * reaches zero.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.balance.DispatchingCallback;
import app.bridge.AppBridge;
import app.common.SingleLiveEvent;

public final class LoadingCounter implements AppBridge {
    public int pendingCount;
    public final SingleLiveEvent<Boolean> state = new SingleLiveEvent<>();

    @Override
    public void dismiss() {
        int i = this.pendingCount - 1;
        this.pendingCount = i;
        if (i == 0) {
            this.state.setValue(Boolean.FALSE);
        }
    }

    @Override
    public void setFragmentVisible(Fragment fragment, boolean show) {
        SingleLiveEvent<Boolean> singleLiveEvent = this.state;
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
        singleLiveEvent.observe(viewLifecycleOwner, new DispatchingCallback(fragment, this, 12));
        if (show) {
            start();
            return;
        }
        dismiss();
        // Hiding clears everything: with 3 pending, dismiss leaves 2 and posts nothing, so false
        // is posted here and the count resets to 0.
        if (this.pendingCount > 0) {
            this.state.setValue(Boolean.FALSE);
        }
        this.pendingCount = 0;
    }

    @Override
    public void start() {
        this.pendingCount++;
        this.state.setValue(Boolean.TRUE);
    }
}
