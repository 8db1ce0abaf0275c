/*
 * Callback for asynchronous layout inflation on the withdraw destination screen.
 * AsyncLayoutInflater delivers the inflated view on the main thread. This listener then launches
 * SetupViewsCoroutine in the view's lifecycle scope on the fragment's mainDispatcher, passing the
 * parent group, the inflated view and the fragment.
 */
package app.wallet.withdraw;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.ui.cards.CoroutineUtils;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationFragment;

import kotlin.coroutines.CoroutineContext;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

public final class InflatedViewListener implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final WithdrawDestinationFragment fragment;

    public InflatedViewListener(WithdrawDestinationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflateFinished(View view, int resId, ViewGroup viewGroup) {
        WithdrawDestinationFragment withdrawDestinationFragment = this.fragment;
        int defaultTabIndex = WithdrawDestinationFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(withdrawDestinationFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "inflatedView");
        // getViewLifecycleOwner throws IllegalStateException if the fragment's view no longer
        // exists when inflation finishes.
        LifecycleOwner viewLifecycleOwner = withdrawDestinationFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        // mainDispatcher is a late-set property. If it was never assigned, the listener throws
        // UninitializedPropertyAccessException instead of launching.
        CoroutineContext coroutineContext = withdrawDestinationFragment.mainDispatcher;
        if (coroutineContext != null) {
            // Because the coroutine is launched in the view's scope, setup is cancelled if the
            // view is destroyed first. resId is not used.
            CoroutineUtils.launch(lifecycleScope, coroutineContext, 0, new SetupViewsCoroutine(viewGroup, view, withdrawDestinationFragment, null), 2, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainDispatcher");
            throw null;
        }
    }
}
