/*
 * Builds a list row with a checkbox and a text label. The row holds the checkbox and a weighted,
 * invisible text view, and the label text is laid over the container, shifted right past the
 * checkbox. The state class carries the label, checked flag, colors, typeface and change listener.
 * A click goes through withState to CheckboxClickHandler, which toggles the box and reports the
 * new value.
 */
package checkbox;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rensavan.smartsari.R;

import app.imageview.StatefulTextView;
import app.ui.card.PaddedContainerView;
import app.ui.card.PaddedLinearView;
import app.ui.components3.RichTextView;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.inputfield.CheckBoxView;
import app.ui.toggle.CheckboxAvDelegate;
import app.ui.components3.AppTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.text.TextAppearance;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class CheckboxItemView
  extends StatefulContainerComponent<CheckboxItemView.CheckboxItemState, PaddedContainerView> {
  /**
   * Mutable bag read by the binder and click-handler lambdas. The constructor fills in default
   * styles and colors, so only label, checked and onCheckedChange start empty.
   */
  public static class CheckboxItemState {
    public CharSequence label;
    public boolean checked;
    public StatefulTextView.TextColors textStyle;
    public CheckBoxView.CheckBoxColors checkboxAction;
    public Function2<? super View, ? super Boolean, Unit> onCheckedChange;
    public TextAppearance checkboxStyle;

    public CheckboxItemState() {
      textStyle = new StatefulTextView.DefaultTextColors();
      checkboxStyle = new StatefulTextView.DefaultTypefaceProvider();
      checkboxAction = new CheckBoxView.DefaultCheckBoxColors();
    }
  }

  public final CheckBoxView checkbox;
  public final StatefulTextView iconView;
  public final StatefulTextView textView;
  /**
   * Not attached in this constructor. When invoked with the clicked view, it runs
   * CheckboxClickHandler against the current state.
   */
  public final Function1<View, Unit> onClick;
  public int backgroundColor;
  public int labelColor;

  public CheckboxItemView(final Context context) {
    super(context, CheckboxItemFactory.INSTANCE);

    this.backgroundColor = Color.BLACK;
    this.labelColor = Color.BLACK;

    CheckboxAvDelegate checkboxDelegate = new CheckboxAvDelegate(context);
    checkboxDelegate.setId(R.id.checkboxLabelBaseMV_checkbox);
    Spacing x8 = Spacing.x8;

    // the trailing mask selects which arguments fall back to their defaults
    BaseComponent.bind(checkboxDelegate, null, null, x8, null, 11, null);
    checkbox = checkboxDelegate;

    RichTextView iconText = new RichTextView(context);
    android.widget.TextView iconInnerView = iconText.getTextView();
    CheckBoxView checkbox2 = this.checkbox;
    // Giving the text views the checkbox's height as a minimum keeps a one-line label vertically
    // level with the box. Both the View minimum and the TextView minimum are set because TextView
    // measures against its own value.
    int height = checkbox2.getLayoutParams2().height;
    if (iconInnerView.getMinimumHeight() != height) {
      iconInnerView.setMinimumHeight(height);
      iconInnerView.setMinHeight(height);
    }
    // INVISIBLE, unlike GONE, still takes part in layout, so this view keeps the row's height and
    // fills the width beside the checkbox without showing text.
    iconText.setVisibility2(View.INVISIBLE);
    iconView = iconText;

    RichTextView labelText = new RichTextView(context);
    labelText.setId(R.id.checkboxLabelBaseMV_text);
    android.widget.TextView labelInnerView = labelText.getTextView();
    int height2 = this.checkbox.getLayoutParams2().height;
    if (labelInnerView.getMinimumHeight() != height2) {
      labelInnerView.setMinimumHeight(height2);
      labelInnerView.setMinHeight(height2);
    }
    textView = labelText;

    onClick = new Function1<View, Unit>() {
      @Override
      public Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CheckboxItemView.this.withState(new CheckboxClickHandler(CheckboxItemView.this, it));
        return Unit.INSTANCE;
      }
    };

    PaddedLinearView row = new PaddedLinearView(context);
    row.layout.setGravity(Gravity.CENTER_VERTICAL);
    row.layout.setOrientation(LinearLayout.HORIZONTAL);

    ContainerComponent.addChild(row, this.checkbox, 0, null, 6, null);
    ContainerComponent.addChild(row, this.iconView, 0,
      new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);

    applyHorizontalVertical(Spacing.x16, Spacing.x0);
    StatefulContainerComponent.addChild(this, row, 0, null, 6, null);

    FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The label's left margin is the spacing value plus the checkbox width. For example, a spacing
    // value of 8 and a checkbox 40 wide give a margin of 48, so the text starts just right of the
    // box and wraps beneath nothing.
    int checkboxWith = this.checkbox.getLayoutParams2().width;
    textParams.leftMargin = x8.getValue() + checkboxWith;

    StatefulContainerComponent.addChild(this, this.textView, 0, textParams, 2, null);
  }

  @Override
  public CheckboxItemState createState() {
    return new CheckboxItemState();
  }

  /**
   * Clears the checkbox's listener before dropping the state, so a reused view keeps no callback
   * from its previous item.
   */
  @Override public void resetState2() {
    this.checkbox.resetListener();
    this.state = null;
  }
}
