/*
 * Builds the list adapter for the biller section of a transaction form. The constructor stores the
 * transaction details, the view model and two coroutine contexts. bind creates the adapter for a
 * fragment, then launches a section-building block on the fragment's view lifecycle scope using
 * scopeContext. That block receives this object and the fragment.
 */
package app.biller;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import listadapter.TutorialsAdapter;

import app.data.ledger.TransactionDetails;
import app.ui.cards.CoroutineUtils;
import app.ui.section.SectionFragmentFactory;

import androidx.lifecycle.LifecycleOwnerKt;

import items.ListItem;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import util.AdAdapterUtils;

public final class BillerAdapter extends SectionFragmentFactory {

  public final BillerViewModel viewModel;
  public final CoroutineContext scopeContext;
  public final TransactionDetails params;
  public TutorialsAdapter<ListItem<?, ?>> adapter;
  public final CoroutineContext coroutineContext;

  /**
   * param and viewModel are checked and throw at once if null; the two coroutine contexts are
   * stored without a check.
   */
  public BillerAdapter(TransactionDetails param, BillerViewModel viewModel, CoroutineContext coroutineContext, CoroutineContext scopeContext) {
    Intrinsics.checkNotNullParameter(param, "param");
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    this.params = param;
    this.viewModel = viewModel;
    this.coroutineContext = coroutineContext;
    this.scopeContext = scopeContext;
  }

  @Override
  public TutorialsAdapter<ListItem<?, ?>> bind(Fragment fragment) {
    // Each bind replaces any adapter from an earlier bind; until bind first runs the field is
    // unset.
    this.adapter = AdAdapterUtils.create(fragment, "fragment");
    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
    // The launch is tied to the view lifecycle, not the fragment, so it is cancelled when the
    // fragment's view is destroyed, and a new view needs a new bind.
    CoroutineUtils.launch$default(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), this.scopeContext, 0, new FormHeaderSectionCreateSection(this, fragment, null), 2, null);
    // The field is read back: if create gave null, an uninitialized-property exception for adapter
    // is thrown instead of returning null.
    TutorialsAdapter<ListItem<?, ?>> adapter = this.adapter;
    if (adapter != null) {
      return adapter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("adapter");
    throw null;
  }

}
