package account.login.async;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.view.View;

import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterFragment;
import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Click handler for the continue button. Each click starts a new OnClickContinueCoroutine for the
 * view model and passes the model's errorTracker along with it.
 */
public final class ContinueClickListener extends Lambda implements Function1<View, Unit> {
    public final AccountRouterFragment this$0;

    public ContinueClickListener(AccountRouterFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Unit invoke(@NotNull View it) {
        AccountRouterViewModel model = this.this$0.getViewModel();
        AccountRouterFragment accountRouterFragment = this.this$0;
        // requireContext throws if the fragment is no longer attached, so the context is taken
        // when the click happens.
        Context requireContext = accountRouterFragment.requireContext();
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(model), model.errorTracker, null, new OnClickContinueCoroutine(model, requireContext, null), 2, null);
        return Unit.INSTANCE;
    }
}
