/*
 * Fills a label-text-image row from the adapter's transaction details. The label is the
 * biller-name string resource, the rich text is the details' category, and the image is built from
 * the details' title.
 */
package app.biller;

import androidx.fragment.app.Fragment;

import app.ui.components.LabelTextImageItemView;

import com.rensavan.smartsari.R;

import image.model.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillerNameItemBuilder extends Lambda<Unit> implements Function1<LabelTextImageItemView.LabelTextImageState, Unit> {

  public final BillerAdapter billerAdapter;
  public final Fragment fragment;

  @Override
  public Unit invoke(LabelTextImageItemView.LabelTextImageState labelTextImageState) {
    // A null row state throws before any field is written.
    Intrinsics.checkNotNullParameter(labelTextImageState, "$this$newItem");
    labelTextImageState.labelText.set(this.fragment.getString(R.string.bills_biller_name));
    labelTextImageState.richText.set(this.billerAdapter.params.category);
    // A null title leaves the image null rather than wrapping null in an ImageSource.
    labelTextImageState.image.set(this.billerAdapter.params.title == null ? null : new ImageSource(this.billerAdapter.params.title));
    return Unit.INSTANCE;
  }

  public BillerNameItemBuilder(Fragment fragment,
                        BillerAdapter billerAdapter) {
    // Arity one: the row state is the single argument.
    super(1);
    this.fragment = fragment;
    this.billerAdapter = billerAdapter;
  }

}
