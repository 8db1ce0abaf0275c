/*
 * Bundles many unrelated single-method callbacks into one class. Each instance holds a target
 * object and an integer kind, and whichever interface method a caller invokes casts target to the
 * type that method expects and acts on it. The kind matters only inside onChanged, invoke, k and
 * a, where a switch picks a branch and the default branch takes every kind not listed; the other
 * callbacks ignore it. A caller must therefore match the target type, the kind and the interface
 * it registers under, because any mismatch surfaces as a ClassCastException when the callback
 * fires.
 */
package app.wallet.ui2;

import app.molecule.MoleculeAdapter;

import com.google.android.exoplayer2.Player;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.wallet.balance.BalanceHistoryItemView;
import balance.BalancePlaceholderView;
import balance.BalanceView;

import app.blocks.EmptyStateFullBlock;
import app.blocks.EmptyStateInSectionBlock;

import app.prefs.CdnHost;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailViewModel;
import com.google.firebase.perf.config.RemoteConfigManager;

import contact.ContactPicker;

import detailstate.DetailContentBlock;
import detailstate.RetryClickHandler;

import format.Formats;

import app.wallet.search.BalanceHistoryItem;

import idadapter.ItemIdAdapter;

import image.model.ImageSource;

import item.AbstractItem;
import item.AdapterItemBuilder;

import itemlist.ItemList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import item.AbstractItem;

import molecule.MoleculeSpec;

import more.ShowMoreView;

import app.swiperefresh.SwipeRefreshReloadableView;

import zu.e_2$b;

public final class TaggedMultiDispatcher implements h7.DataReaderCallbacks, com.google.android.gms.tasks.OnSuccessListener, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, com.google.android.exoplayer2.util.ListenerSet.Event, rr.TaskCompletionCallbacks, lr.ContinuationOrResultListener, zu.u_2,
      wu.a_2.d_2, qv.k_2.b_2, wu.a_2.e_2 {
   // Selects which of the wrapped callbacks this instance performs.
   public final int kind;
   /**
    * Object the callbacks act on. Its required type depends on which interface method is called
    * and, for the switching methods, on kind. It is stored as given, with no null or type check.
    */
   public final Object target;

   /**
    * Both values stay fixed for the instance's lifetime. Nothing checks that kind matches a
    * branch, so an unlisted kind falls into each switch's default branch.
    */
   public TaggedMultiDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Ignores the completed task, including whether it succeeded, and only calls b() on the target.
    */
   @Override
   public void onComplete(com.google.android.gms.tasks.Task task) {
      zr.n0_2.a_2 listener = (zr.n0_2.a_2) this.target;
      int flag = zr.m0_2.b;
      listener.b();
   }

   /**
    * Moves the task's outcome into the target completion source: when p() is true the value from
    * l() goes to b, otherwise the exception from k() goes to a. Always returns null.
    */
   @Override
   public Object copyOutcome(app.tasks.Task task) {
      app.tasks.TaskCompletionSource source = (app.tasks.TaskCompletionSource) this.target;
      ExecutorService executorService = executors.ImageLoadError.EXECUTOR;
      if (task.p()) {
         source.b(task.l());
      } else {
         Exception e = task.k();
         // On the failure path the exception must be present; a null from k() throws
         // NullPointerException here, and neither a nor b is called.
         Objects.requireNonNull(e);
         source.a(e);
      }

      return null;
   }

   /**
    * Runs as the guarded critical section, resets the client health metrics in the target
    * uploader's store and returns null as the section's result.
    */
   @Override
   public Object execute() {
      ((upload.Uploader) this.target).clientHealthMetricsStore.resetClientMetrics();
      return null;
   }

   /**
    * Observer callback whose kind picks the screen. Kind 0 rebuilds the wallet list from a
    * WalletViewModel.State, kind 1 refreshes one row of the withdraw-balance list, and any other
    * kind renders a withdrawal detail state. The value must be the state type of the chosen
    * branch.
    */
   @Override
   public void onChanged(Object value) {
      int kind = this.kind;
      // Icon for the history entry being built. It is declared outside the loop and reset to null
      // after each entry, so an entry without an iconUrl does not reuse the previous entry's icon.
      ImageSource image = null;
      switch (kind) {
         case 0:
            {
               WalletFragment fragment = (WalletFragment) this.target;
               WalletViewModel.State state = (WalletViewModel.State) value;
               int stableFlag = WalletFragment.stableFlag;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
               // The full list (balance card, then history section) is built only when the state
               // is neither an error nor unavailable; either flag switches to the single
               // full-screen state item further down.
               if (!state.isError && !state.isUnavailable) {
                  ItemList items = new ItemList();
                  AbstractItem balanceItem;
                  // The balance slot shows a placeholder while loading, and otherwise the real
                  // balance with the currency string resource. Either way this item is added
                  // first, so it always heads the list.
                  if (state.showBalancePlaceholder) {
                     BalancePlaceholderFactory placeholderFactory = BalancePlaceholderFactory.instance;
                     BalancePlaceholderPatch placeholderPatch = BalancePlaceholderPatch.instance;
                     int hashCode = BalancePlaceholderView.class.hashCode();
                     // build(null) creates the item and its binder is set afterwards; each item
                     // type pairs a factory that creates the view with a binder that applies a
                     // patch to it.
                     balanceItem = new AdapterItemBuilder<>(placeholderFactory, hashCode).build(null);
                     balanceItem.binder = new BalancePlaceholderBinder(placeholderPatch);
                  } else {
                     BigDecimal balance = state.balance();
                     String currency = fragment.getString(R.string.shared_res_currency_ph);
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currency, "getString(R.string.shared_res_currency_ph)");
                     BalanceViewFactory balanceFactory = BalanceViewFactory.instance;
                     BalanceViewPatch balancePatch = new BalanceViewPatch(currency, balance, fragment);
                     int hashCode = BalanceView.class.hashCode();
                     balanceItem = new AdapterItemBuilder<>(balanceFactory, hashCode).build(null);
                     balanceItem.binder = new BalanceViewBinder(balancePatch);
                  }
                  items.add(balanceItem);
                  Iterable iterable;
                  // While history loads, exactly four placeholder rows stand in for the whole
                  // section, with no header, dividers or show-more item.
                  if (state.showHistoryPlaceholder) {
                     iterable = kotlin.collections.CollectionsKt.listOf(new AbstractItem[]{fragment.createHistoryPlaceholderItem(),
                           fragment.createHistoryPlaceholderItem(), fragment.createHistoryPlaceholderItem(),
                           fragment.createHistoryPlaceholderItem()});
                  } else {
                     ArrayList list = new ArrayList<>();
                     List<BalanceHistoryItem> history = state.balanceHistory;
                     // A null history adds nothing after the balance card. An empty but non-null
                     // list still gets the header, subheader, a divider and the in-section empty
                     // state.
                     if (history != null) {
                        HistoryHeaderFactory headerFactory = HistoryHeaderFactory.instance;
                        HistoryHeaderPatch headerPatch = new HistoryHeaderPatch(fragment);
                        // Header and subheader pass the fixed builder values 1 and 2 instead of a
                        // view class hash code.
                        AbstractItem headerItem = new AdapterItemBuilder<>(headerFactory, 1).build(null);
                        headerItem.binder = new HistoryHeaderBinder(headerPatch);
                        list.add(headerItem);
                        HistorySubheaderFactory subheaderFactory = HistorySubheaderFactory.instance;
                        HistorySubheaderPatch subheaderPatch = new HistorySubheaderPatch(fragment);
                        AbstractItem subheaderItem = new AdapterItemBuilder<>(subheaderFactory, 2).build(null);
                        subheaderItem.binder = new HistorySubheaderBinder(subheaderPatch);
                        list.add(subheaderItem);
                        // Empty history gets one divider followed by the empty-state block, whose
                        // texts and image come from EmptyTransactionsStateInit applied through
                        // PatchStateMoleculeOne.
                        if (history.isEmpty()) {
                           list.add(fragment.createDividerItem());
                           ContextStoreFactory emptyFactory = ContextStoreFactory.instance;
                           EmptyTransactionsStateInit emptyPatch = new EmptyTransactionsStateInit(fragment);
                           int hashCode = EmptyStateInSectionBlock.class.hashCode();
                           AbstractItem emptyItem = new AdapterItemBuilder<>(emptyFactory, hashCode).build(null);
                           emptyItem.binder = new PatchStateMoleculeOne(emptyPatch);
                           list.add(emptyItem);
                        } else {
                           // Leading divider before the first entry; together with the divider
                           // added after every entry, each row is framed by dividers.
                           list.add(fragment.createDividerItem());
                           // At most five history entries are shown, each followed by a divider.
                           int min = Math.min(history.size(), 5);
                           // Example: 7 entries give min 5, so rows 0 to 4 are built, each
                           // followed by a divider, and the show-more item is added because 7 > 5.
                           // 3 entries give three rows and no show-more item.
                           if (min > 0) {
                              int i = 0;
                              while (true) {
                                 int next = i + 1;
                                 // The list is read from state again on each pass. A null list or
                                 // a null entry skips that row but still adds its divider, so the
                                 // number of dividers in the loop always equals min.
                                 List<BalanceHistoryItem> entries = state.balanceHistory;
                                 if (entries != null) {
                                    BalanceHistoryItem entry = entries.get(i);
                                    if (entry != null) {
                                       // The title goes through Formats.formatTitle, the amount
                                       // through the formatted-currency string resource and the
                                       // label through Formats.statusText with the entry's type
                                       // and status; requireContext throws IllegalStateException
                                       // if the fragment is detached.
                                       String title = Formats.formatTitle(entry.title);
                                       String iconUrl = entry.iconUrl;
                                       if (iconUrl != null) {
                                          image = new ImageSource(iconUrl);
                                       }
                                       String amount = fragment.requireContext()
                                             .getString(R.string.shared_res_formatted_currency_ph, entry.amount);
                                       kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(amount,
                                             "requireContext().getStri\u2026alanceHistoryItem.amount)");
                                       Context context = fragment.requireContext();
                                       kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                       String label = Formats.statusText(context, entry.type, entry.status);
                                       ContextProviderFactory entryFactory = ContextProviderFactory.instance;
                                       BalanceHistoryItemPatch entryPatch = new BalanceHistoryItemPatch(image, title,
                                             label, entry, amount, fragment, i);
                                       int hashCode = BalanceHistoryItemView.class.hashCode();
                                       // Each row view comes from ContextProviderFactory and is
                                       // bound through PatchStateMoleculeTwo, which applies this
                                       // patch built from the icon, texts, entry, fragment and
                                       // loop index.
                                       AbstractItem entryItem = new AdapterItemBuilder<>(entryFactory, hashCode).build(null);
                                       entryItem.binder = new PatchStateMoleculeTwo(entryPatch);
                                       list.add(entryItem);
                                    }
                                 }
                                 list.add(fragment.createDividerItem());
                                 // next = i + 1 ends the loop once it reaches min, so indexes 0 to
                                 // min - 1 are each visited once.
                                 if (next >= min) {
                                    break;
                                 }
                                 i = next;
                                 image = null;
                              }
                           }
                        }
                        // The show-more item appears only when entries were cut off, that is, when
                        // more than five exist; with exactly five, every entry is shown and no
                        // item is added.
                        if (history.size() > 5) {
                           ShowMoreFactory moreFactory = ShowMoreFactory.instance;
                           ShowMorePatch morePatch = new ShowMorePatch(fragment);
                           int hashCode = ShowMoreView.class.hashCode();
                           AbstractItem moreItem = new AdapterItemBuilder<>(moreFactory, hashCode).build(null);
                           moreItem.binder = new ShowMoreBinder(morePatch);
                           list.add(moreItem);
                        }
                     }
                     iterable = list;
                  }
                  // Placeholder rows or the built section are appended in order after the balance
                  // item.
                  for (AbstractItem listItem : (Iterable<AbstractItem>) iterable) {
                     items.add(listItem);
                  }
                  // The list is submitted only if the fragment has an adapter at this moment; if
                  // it has none, the built items are dropped and nothing here retries.
                  app.adapter2.BindingAdapter adapter = fragment.currentAdapter();
                  if (adapter != null) {
                     adapter.submit(items);
                  }
               } else {
                  // Error or unavailable: the whole list becomes one full-screen state item,
                  // created by ContextStateFactoryRef and bound through PatchStateMoleculeThree
                  // with FullStatePatch.
                  app.adapter2.BindingAdapter adapter = fragment.currentAdapter();
                  if (adapter != null) {
                     ItemList items = new ItemList();
                     ContextStateFactoryRef fullFactory = ContextStateFactoryRef.instance;
                     FullStatePatch fullPatch = new FullStatePatch(fragment);
                     int hashCode = EmptyStateFullBlock.class.hashCode();
                     AbstractItem fullItem = new AdapterItemBuilder<>(fullFactory, hashCode).build(null);
                     fullItem.binder = new PatchStateMoleculeThree(fullPatch);
                     items.add(fullItem);
                     adapter.submit(items);
                  }
               }
               // Runs after either submission, and only when notifyTop is set and an adapter
               // exists; Z is then called with 0.
               if (state.notifyTop) {
                  app.adapter2.BindingAdapter adapter = fragment.currentAdapter();
                  if (adapter != null) {
                     adapter.Z(0);
                  }
               }
               return;
            }
         case 1:
            {
               // The value is a Pair whose second element is a Boolean. Only true triggers work,
               // and the first element is never read.
               WithdrawBalanceFragment fragment = (WithdrawBalanceFragment) this.target;
               kotlin.Pair pair = (kotlin.Pair) value;
               MoleculeSpec moleculeSpec = WithdrawBalanceFragment.moleculeSpec;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
               if ((Boolean) pair.getSecond()) {
                  // Looks up the adapter position of the item with id 103. A missing id adapter
                  // counts as -1, and any position at or below -1 means no row is refreshed.
                  ItemIdAdapter idAdapter = ItemIdAdapter.of(fragment.adapter);
                  int position;
                  if (idAdapter == null) {
                     position = -1;
                  } else {
                     position = idAdapter.positionOf(103L);
                  }
                  if (position > -1) {
                     RecyclerView.Adapter adapter = fragment.adapter;
                     if (adapter != null) {
                        // Only that single row is redrawn through notifyItemChanged; the rest of
                        // the list stays untouched.
                        adapter.notifyItemChanged(position);
                     }
                  }
               }
               return;
            }
         default:
            {
               // Any kind other than 0 and 1 lands here and expects a WithdrawalDetailFragment
               // target with its view model State.
               WithdrawalDetailFragment fragment = (WithdrawalDetailFragment) this.target;
               WithdrawalDetailViewModel.State state = (WithdrawalDetailViewModel.State) value;
               int stableFlag = WithdrawalDetailFragment.stableFlag;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
               // Both branches do nothing when pageState is null, and both use the view
               // lifecycle's coroutine scope. getViewLifecycleOwner throws IllegalStateException
               // when the fragment has no view, so this must run while the view exists.
               if (state.isError) {
                  SwipeRefreshReloadableView pageState = fragment.pageState;
                  if (pageState != null) {
                     LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                     androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                     // The error state carries a CdnHost image URL, a localized title and
                     // description, a refresh label, and a RetryClickHandler bound to the fragment
                     // for the button.
                     EmptyStateFullBlock.State errorState = new EmptyStateFullBlock.State();
                     errorState.image = new ImageSource(
                           CdnHost.imageUrl(CdnHost.instance, "img_medium_fun_sorry_ph.png", false, 2));
                     String title = fragment.getString(R.string.shared_res_error_title);
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.shared_res_error_title)");
                     errorState.setTitle(title);
                     String description = fragment.getString(R.string.shared_res_error_description);
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.shared_res_error_description)");
                     errorState.description = description;
                     errorState.buttonText = fragment.getString(R.string.shared_res_refresh);
                     errorState.onButtonClick = new RetryClickHandler(fragment);
                     pageState.showError(scope, errorState);
                  }
               } else {
                  SwipeRefreshReloadableView pageState = fragment.pageState;
                  if (pageState != null) {
                     LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                     androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                     // Without an error, the page shows a DetailContentBlock built from the
                     // fragment.
                     DetailContentBlock content = new DetailContentBlock(fragment, null);
                     int pageStateFlag = SwipeRefreshReloadableView.stableFlag;
                     pageState.showContent(scope, content, null);
                  }
               }
               return;
            }
      }
   }

   /**
    * ListenerSet event: target holds the payload, and the listener set calls this for each
    * registered listener. Kind 5 delivers a Metadata payload to onMetadata; every other kind
    * treats the payload as a VideoSize for onVideoSizeChanged.
    */
   @Override
   public void invoke(Object listener) {
      switch (this.kind) {
         case 5:
            {
               com.google.android.exoplayer2.metadata.Metadata event = (com.google.android.exoplayer2.metadata.Metadata) this.target;
               ((Player.Listener) listener).onMetadata(event);
               return;
            }
         default:
            {
               com.google.android.exoplayer2.video.VideoSize event = (com.google.android.exoplayer2.video.VideoSize) this.target;
               ((Player.Listener) listener).onVideoSizeChanged(event);
               return;
            }
      }
   }

   /**
    * Message-channel handler that always sends exactly one map to the reply. The map holds the
    * call's value under "result", or, when any Error or RuntimeException is thrown, an encoded
    * error under "error". Kind 12 ignores the message, kind 15 reads one path argument, and every
    * other kind reads an instance id and a Boolean.
    */
   @Override
   public void k(Object message, wu.a_2.e_2 reply) {
      switch (this.kind) {
         case 12:
            {
               pv.c_2.a_2 api = (pv.c_2.a_2) this.target;
               HashMap map = new HashMap<>();
               try {
                  // The value is the target's field a passed through sv.a_2.b; a failure there
                  // becomes an error entry instead of escaping.
                  map.put("result", sv.a_2.b(((pv.d_2) api).a));
               } catch (Error | RuntimeException e) {
                  map.put("error", pv.c_2.a(e));
               }
               reply.a(map);
               return;
            }
         case 15:
            {
               io.flutter.plugins.webviewflutter.f.h_2 api = (io.flutter.plugins.webviewflutter.f.h_2) this.target;
               HashMap map = new HashMap<>();
               try {
                  // A malformed argument list also ends as an error reply: a wrong element type
                  // throws ClassCastException and an empty list throws IndexOutOfBoundsException,
                  // and both are RuntimeExceptions caught below.
                  String path = (String) ((ArrayList) message).get(0);
                  if (path == null) {
                     throw new NullPointerException("pathArg unexpectedly null.");
                  }
                  map.put("result", ((io.flutter.plugins.webviewflutter.e_2) api).a(path));
               } catch (Error | RuntimeException e) {
                  map.put("error", io.flutter.plugins.webviewflutter.f.a(e));
               }
               reply.a(map);
               return;
            }
         default:
            {
               io.flutter.plugins.webviewflutter.f.a0_2 api = (io.flutter.plugins.webviewflutter.f.a0_2) this.target;
               HashMap map = new HashMap<>();
               try {
                  ArrayList args = (ArrayList) message;
                  Number instanceId = (Number) args.get(0);
                  if (instanceId == null) {
                     throw new NullPointerException("instanceIdArg unexpectedly null.");
                  }
                  Boolean shouldOverride = (Boolean) args.get(1);
                  if (shouldOverride == null) {
                     throw new NullPointerException("shouldOverrideUrlLoadingArg unexpectedly null.");
                  }
                  // The id may arrive as any Number and is narrowed with longValue, so an Integer
                  // 42 becomes 42L before the call.
                  Long id = instanceId.longValue();
                  ((io.flutter.plugins.webviewflutter.p_2) api).a(id, shouldOverride);
                  // A successful call replies with a null result under "result", which still tells
                  // success apart from the "error" entry.
                  map.put("result", null);
               } catch (Error | RuntimeException e) {
                  map.put("error", io.flutter.plugins.webviewflutter.f.a(e));
               }
               reply.a(map);
               return;
            }
      }
   }

   /**
    * Continuation that ignores its Void input and starts two tasks from the target's c and d. It
    * waits until both have completed, whether or not they succeeded, then continues on executor b
    * with wk.n_2, which receives the target and both tasks.
    */
   @Override
   public com.google.android.gms.tasks.Task then(Object value) {
      ps.c_2 config = (ps.c_2) this.target;
      Void unused = (Void) value;
      com.google.android.gms.tasks.Task<qs.c_2> fetched = config.c.b();
      com.google.android.gms.tasks.Task<qs.c_2> activated = config.d.b();
      return com.google.android.gms.tasks.Tasks.whenAllComplete(fetched, activated).continueWithTask(config.b, new wk.n_2(config, fetched, activated, 4));
   }

   /**
    * Ignores the first argument and passes the second to c on the field e of the target's
    * enclosing instance.
    */
   @Override
   public void z(String first, String second) {
      ((e_2$b) this.target).this$0.e.c(second);
   }

   /**
    * Reply callback that discards its result and calls a(null) on the target. Kinds 14, 16 and 17
    * and the default each expect a different target type, so the kind must match the object given
    * at construction.
    */
   @Override
   public void a(Object result) {
      switch (this.kind) {
         case 14:
            ((io.flutter.plugins.webviewflutter.f.d_2.a_2) this.target).a(null);
            return;
         case 16:
            ((io.flutter.plugins.webviewflutter.f.j.a_2) this.target).a(null);
            return;
         case 17:
            ((io.flutter.plugins.webviewflutter.f.o_2.a_2) this.target).a(null);
            return;
         default:
            ((io.flutter.plugins.webviewflutter.f.y_2.a_2) this.target).a(null);
            return;
      }
   }

   /**
    * Fragment result listener that does not check the request key, so any result delivered here
    * restores the picker's state from the bundle; a null key or bundle fails the parameter check
    * first.
    */
   @Override
   public void onFragmentResult(String requestKey, Bundle bundle) {
      ContactPicker picker = (ContactPicker) this.target;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picker, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
      picker.restoreState(bundle);
   }

   /**
    * Casts the success value to Boolean and hands it, with the target, to RemoteConfigManager.a; a
    * value of any other type throws ClassCastException.
    */
   @Override
   public void onSuccess(Object value) {
      RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) value);
   }
}
