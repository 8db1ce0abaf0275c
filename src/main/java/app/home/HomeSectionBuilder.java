/*
 * Builds the home header section. bind creates the recycler adapter and loads the toolbar
 * drawable, checkFragment subscribes to the view model's state, and the build methods return
 * MoleculeItems for the login nudge and the wallet balance rows. Each item pairs a view factory
 * with a binder chosen from the inputs, an unbinder that resets the component, and attach and
 * detach listeners that set loadStartTime and call trackLoadTime on the shared HeaderViewModel.
 * Binders read toolbarBackground from here, so items bound before bind get a null background.
 */
package app.home;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;

import java.math.BigDecimal;

import app.carousel.HomeNudgeView;
import app.carousel.WalletSummaryView;
import app.dispatch.ListenerDispatcher;
import app.payment.PaymentStatus;
import app.recycler.MoleculeItem;
import ui.adapter.delegate.BinderRecyclerAdapter;
import app.ui.cards.CardActionsView;
import app.ui.cards.CoroutineUtils;
import app.ui.section.SectionFragmentFactory;

public final class HomeSectionBuilder extends SectionFragmentFactory {
    /**
     * Assigned only in bind; it is null before that.
     */
    public BinderRecyclerAdapter<MoleculeItem<?>> adapter;
    public final kotlin.coroutines.CoroutineContext dispatcher;
    public final CardActionsView header;
    public final kotlin.coroutines.CoroutineContext scope;
    /**
     * Loaded in bind and read by the balance, logged-out and avatar binders as their background;
     * null before bind or if the lookup returns null.
     */
    public Drawable toolbarBackground;
    public final HeaderViewModel viewModel;

    /**
     * Writes the index into the view model's position as a side effect; only the view model is
     * null-checked, so the contexts and header may be null.
     */
    public HomeSectionBuilder(kotlin.coroutines.CoroutineContext coroutineContext, kotlin.coroutines.CoroutineContext coroutineContext2, CardActionsView cardActionsView, HeaderViewModel headerViewModel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerViewModel, "viewModel");
        this.dispatcher = coroutineContext;
        this.scope = coroutineContext2;
        this.header = cardActionsView;
        this.viewModel = headerViewModel;
        headerViewModel.position = i;
    }

    @Override // app.ui.section.SectionFragmentFactory
    public Object bind(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        BinderRecyclerAdapter<MoleculeItem<?>> binderRecyclerAdapter = new BinderRecyclerAdapter<>();
        CardActionsView cardActionsView = this.header;
        // The header becomes the adapter's delegate only when one was supplied.
        if (cardActionsView != null) {
            binderRecyclerAdapter.setDelegate(cardActionsView);
        }
        this.adapter = binderRecyclerAdapter;
        // Reloaded on each bind from this fragment's context; every binder created later reuses
        // this one instance.
        this.toolbarBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext, R.drawable.bg_home_toolbar);
        BinderRecyclerAdapter<MoleculeItem<?>> binderRecyclerAdapter2 = this.adapter;
        if (binderRecyclerAdapter2 != null) {
            return binderRecyclerAdapter2;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override // app.ui.section.SectionFragmentFactory
    public void checkFragment(Fragment fragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // getViewLifecycleOwner needs the fragment's view to exist, and observing through it ties
        // the subscription to that view's lifetime; the fragment, this builder and 15 are passed
        // to ListenerDispatcher.
        this.viewModel.stateLiveData.observe(fragment.getViewLifecycleOwner(), new ListenerDispatcher(fragment, this, 15));
    }

    /**
     * Picks the nudge binder in order: logged-out when z is false, otherwise awaiting review, then
     * a status of exactly "rejected", else not verified. For example, z true with a null status
     * skips both checks and falls through to NotVerifiedStateUpdater.
     */
    public final MoleculeItem<?> buildLoginSection(Fragment fragment, boolean z, PaymentStatus paymentStatus, Integer num) {
        final kotlin.jvm.functions.Function1 function1;
        if (!z) {
            function1 = new LoggedOutBinder(fragment, this);
        } else if (paymentStatus != null && paymentStatus.isAwaitingReview()) {
            function1 = new OnProcessStateUpdater(fragment, this, num);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(paymentStatus == null ? null : paymentStatus.getStatus(), "rejected")) {
            function1 = new RejectedStateUpdater(fragment, this, num);
        } else {
            function1 = new NotVerifiedStateUpdater(fragment, this, num);
        }
        final ApplyRetryStateAction applyRetryStateAction = new ApplyRetryStateAction(function1);
        final MoleculeItem moleculeItem = new MoleculeItem(602, new LoginItemFactory());
        moleculeItem.setBinder(applyRetryStateAction);
        // Unbinding resets the component's state, so it does not keep values from this binding.
        moleculeItem.setUnbinder(ReloadAction.INSTANCE);
        // Remembers when the login item appeared on screen
        final class LoginAttachListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<HomeNudgeView, kotlin.Unit> {
            LoginAttachListener() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public kotlin.Unit invoke(HomeNudgeView homeNudgeView) {
                HomeSectionBuilder.this.viewModel.loadStartTime = System.currentTimeMillis();
                return kotlin.Unit.INSTANCE;
            }
        }
        moleculeItem.setOnAttach(new LoginAttachListener());
        final class LoginDetachListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<HomeNudgeView, kotlin.Unit> {
            LoginDetachListener() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public kotlin.Unit invoke(HomeNudgeView homeNudgeView) {
                // Both the login and balance listeners write the same view model field, so the two
                // items share a single start time.
                HomeSectionBuilder.this.viewModel.trackLoadTime();
                return kotlin.Unit.INSTANCE;
            }
        }
        moleculeItem.setOnDetach(new LoginDetachListener());
        return moleculeItem;
    }

    /**
     * A null amount selects NullBalanceBinder; otherwise CoroutineUtils.formatAmount formats it
     * for BalanceBinder. The voucher count reaches either binder unchanged.
     */
    public final MoleculeItem<?> buildBalanceSection(Fragment fragment, BigDecimal bigDecimal, Integer num) {
        final kotlin.jvm.functions.Function1<WalletSummaryView.WalletSummaryState, kotlin.Unit> function1;
        if (bigDecimal == null) {
            function1 = new NullBalanceBinder(fragment, this, num);
        } else {
            function1 = new BalanceBinder(fragment, this, CoroutineUtils.formatAmount(bigDecimal), num);
        }
        final ApplyBalanceStateAction applyBalanceStateAction = new ApplyBalanceStateAction(function1);
        final MoleculeItem moleculeItem = new MoleculeItem(603, new BalanceItemFactory());
        moleculeItem.setBinder(applyBalanceStateAction);
        moleculeItem.setUnbinder(ClearAction.INSTANCE);
        // Remembers when the balance item appeared on screen
        final class BalanceAttachListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<WalletSummaryView, kotlin.Unit> {
            BalanceAttachListener() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public kotlin.Unit invoke(WalletSummaryView walletSummaryView) {
                HomeSectionBuilder.this.viewModel.loadStartTime = System.currentTimeMillis();
                return kotlin.Unit.INSTANCE;
            }
        }
        moleculeItem.setOnAttach(new BalanceAttachListener());
        final class BalanceDetachListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<WalletSummaryView, kotlin.Unit> {
            BalanceDetachListener() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public kotlin.Unit invoke(WalletSummaryView walletSummaryView) {
                HomeSectionBuilder.this.viewModel.trackLoadTime();
                return kotlin.Unit.INSTANCE;
            }
        }
        moleculeItem.setOnDetach(new BalanceDetachListener());
        return moleculeItem;
    }
}
