/*
 * On a click, launches ReloadJob for the section's view model as a coroutine in the external data
 * source's scope, on the view model's dispatcher.
 */
package app.transaction.status;

import android.view.View;

import app.ui.cards.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExtendClickListener extends Lambda implements Function1 {
    public final FragmentBinder this$0;

    public ExtendClickListener(FragmentBinder fragmentBinder) {
        super(1);
        this.this$0 = fragmentBinder;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        AccountSessionViewModel viewModel = this.this$0.viewModel;
        // The scope comes from the StatusInfoProvider that bindExternalData sets, so the provider
        // must be bound before the first click.
        CoroutineUtils.launch(viewModel.getExternalDataSource().getScope(), viewModel.dispatcher, 0, new ReloadJob(viewModel, null), 2, null);
        return Unit.INSTANCE;
    }
}
