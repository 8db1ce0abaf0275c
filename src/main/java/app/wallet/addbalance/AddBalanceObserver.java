/*
 * Handles two add-balance events from the fragment, picked by the type given at construction. Type
 * 0 receives an amount and starts a coroutine on the view lifecycle's scope, using the fragment's
 * default dispatcher and a BrowserWebViewClient built from the fragment. Any other type receives a
 * destination string, pops the current screen off the navigation stack and hands the string to the
 * view model's router.
 */
package app.wallet.addbalance;

import app.ui.cards.CoroutineUtils;
import android.content.Context;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.lifecycle.LifecycleScopeKt;
import app.event.EventBridge;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import kotlin.coroutines.CoroutineContext;

public final class AddBalanceObserver implements EventBridge {
    public final int type;
    public final AddBalanceFragment fragment;

    public AddBalanceObserver(AddBalanceFragment addBalanceFragment, int i) {
        this.type = i;
        this.fragment = addBalanceFragment;
    }

    @Override
    public final void onEvent(Object it) {
        switch (this.type) {
            case 0:
                AddBalanceFragment this$0 = this.fragment;
                BigDecimal it2 = (BigDecimal) it;
                int i = AddBalanceFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LifecycleOwner viewLifecycleOwner = this$0.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                LifecycleCoroutineScope scopeOf = LifecycleScopeKt.lifecycleScope(viewLifecycleOwner);
                // Only the fragment is handed to the coroutine's block, and the amount from the
                // event is not read here. If defaultDispatcher was never assigned, Kotlin's
                // lateinit check throws instead of launching.
                CoroutineContext coroutineContext = this$0.defaultDispatcher;
                if (coroutineContext != null) {
                    CoroutineUtils.launch(scopeOf, coroutineContext, 0, new BrowserWebViewClient(this$0, null), 2, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("defaultDispatcher");
                throw null;
            default:
                AddBalanceFragment this$02 = this.fragment;
                String it3 = (String) it;
                int i2 = AddBalanceFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                NavController findNavController = NavHostFragment.findNavController(this$02);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                // The pop happens before navigating, so the add-balance destination is already off
                // the back stack when the router opens the new one; requireContext throws if the
                // fragment has been detached by then.
                findNavController.popBackStack();
                AddBalanceViewModel addBalanceViewModel = this$02.requireViewModel();
                Context requireContext = this$02.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                addBalanceViewModel.router.navigateTo(requireContext, it3);
                return;
        }
    }
}
