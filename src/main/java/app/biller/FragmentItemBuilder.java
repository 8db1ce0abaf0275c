/*
 * Fills the label-with-action header row. The label shows the details' toolbarTitle, and the
 * action text is the shared "change" string. Tapping the action runs a ReloadClickListener for the
 * same adapter, which sets a value on the view model's pendingIndex.
 */
package app.biller;

import androidx.fragment.app.Fragment;

import app.ui.components.LabelTextWithActionView;

import com.rensavan.smartsari.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentItemBuilder extends Lambda<Unit> implements Function1<LabelTextWithActionView.LabelState, Unit> {

  public final BillerAdapter billerAdapter;
  public final Fragment fragment;

  @Override
  public Unit invoke(LabelTextWithActionView.LabelState labelState) {
    Intrinsics.checkNotNullParameter(labelState, "$this$newItem");
    labelState.labelText.set(this.billerAdapter.params.toolbarTitle);
    labelState.actionText.set(this.fragment.getString(R.string.shared_res_change));
    // A new listener is made on each invoke and holds the adapter, so the click reaches that
    // adapter's view model.
    labelState.actionClick.set(new ReloadClickListener(this.billerAdapter));
    return Unit.INSTANCE;
  }

  public FragmentItemBuilder(BillerAdapter billerAdapter,
                      Fragment fragment) {
    super(1);
    this.billerAdapter = billerAdapter;
    this.fragment = fragment;
  }

}
