/*
 * Builds one price-list table row as a vertical stack: a top separator, a horizontal container
 * holding title and description at equal widths, and a bottom separator. Display data lives in a
 * RowState that createState produces, applyState pushes into the child views and resetState
 * detaches. The row's ItemStatus drives two things: applyStatus sets the text style and bottom
 * separator color in the state, and applyState shows the top separator only for Highlighted rows.
 */
package pricelist.row;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rensavan.smartsari.R;

import app.cards.ActionPanel;
import app.grid.SeparatorLineView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.RichTextView;
import app.ui.layout.ComponentLayouts;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import kotlin.reflect.KMutableProperty0;
import android.view.Gravity;

/*
 * A row in price list table.
 */
public final class PriceListRowView extends StatefulContainerComponent {

  /**
   * Visible only while the bound state's status is Highlighted; applyState hides it otherwise.
   */
  public final SeparatorLineView topSeparator;
  public RichTextView titleView;
  public RichTextView descriptionView;
  public final SeparatorLineView bottomSeparator;

  public PriceListRowView(Context context) {
    // The superclass receives an ActionPanel factory, while the row also builds its own
    // ActionPanel below to hold title and description side by side.
    super(context, (Function1<Context, ActionPanel>) ActionPanel::new);
    ActionPanel container = new ActionPanel(context);
    container.setViewId(R.id.priceList_tableListMV_linearContainer);
    // Centers title and description vertically inside the horizontal container.
    container.layout.setGravity(Gravity.CENTER_VERTICAL);

    SeparatorLineView top = new SeparatorLineView(context);
    top.setViewId(R.id.priceList_tableListMV_topSeparator);
    // Trailing mask marks which spacing arguments fall back to their defaults.
    BaseComponent.setMargins(top, null, Spacing.x0, null, Spacing.x12, 5, null);
    topSeparator = top;

    RichTextView title = new RichTextView(context);
    title.setViewId(R.id.priceList_tableListMV_title);
    BaseComponent.setMargins(title, null, null, Spacing.x12, null, 11, null);
    titleView = title;

    RichTextView description = new RichTextView(context);
    description.setViewId(R.id.priceList_tableListMV_description);
    descriptionView = description;

    SeparatorLineView bottom = new SeparatorLineView(context);
    bottom.setViewId(R.id.priceList_tableListMV_bottomSeparator);
    BaseComponent.setMargins(bottom, null, Spacing.x12, null, Spacing.x12, 5, null);
    bottomSeparator = bottom;

    setViewId(R.id.priceList_tableListMV);
    // The row spans its parent's width and takes only the height its children need.
    setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    BaseComponent.setPadding(this, Spacing.x16, null, Spacing.x16, null, 10, null);
    ComponentLayouts.setOrientation(this, LinearLayout.VERTICAL);

    // The order of these calls fixes the vertical order: top separator, container, then bottom
    // separator.
    StatefulContainerComponent.addComponent(this, topSeparator, 0, fullWidthLayoutParams(), 2, null);
    StatefulContainerComponent.addComponent(this, container, 0, fullWidthLayoutParams(), 2, null);
    container.layout.setOrientation(LinearLayout.HORIZONTAL);
    // Width 0 with weight 1.0 for both title and description makes them split the container's
    // width equally.
    ContainerComponent.addComponent(container, titleView, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F), 2, null);
    ContainerComponent.addComponent(container, descriptionView, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F), 2, null);
    StatefulContainerComponent.addComponent(this, bottomSeparator, 0, fullWidthLayoutParams(), 2, null);
  }

  /**
   * Returns a new instance on each call, so no two children share one LayoutParams object.
   */
  public final ViewGroup.LayoutParams fullWidthLayoutParams() {
    return new ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    );
  }

  @Override
  public Object createState() {
    // A fresh state starts Highlighted, with bold text and the standard separator color.
    return new RowState();
  }

  @Override
  public void applyState(Object state) {
    // The cast expects the RowState made by createState; any other object throws
    // ClassCastException.
    RowState rowState = (RowState) state;

    titleView.bind(rowState.titleState);
    descriptionView.bind(rowState.descriptionState);
    // Only a Highlighted row shows and updates the top separator; for Plain it is hidden and its
    // state is not pushed.
    if (rowState.status instanceof ItemStatus.Highlighted) {
      topSeparator.setVisible(true);
      topSeparator.updateState(rowState.topSeparatorState);
    } else {
      topSeparator.setVisible(false);
    }
    // The bottom separator is updated whatever the status.
    bottomSeparator.updateState(rowState.bottomSeparatorState);
  }

  @Override
  public void resetState() {
    // Unbinding the texts and nulling both separator states and the row state leaves a reused row
    // holding nothing from its previous data.
    this.titleView.unbind();
    this.descriptionView.unbind();
    this.topSeparator.boundState = null;
    this.bottomSeparator.boundState = null;
    this.state = null;
  }

  //region Types

  public static final class RowState {
    /**
     * Both separators start with thickness 1 and the standard separator color.
     */
    public final SeparatorLineView.SeparatorLineState topSeparatorState;
    public final SeparatorLineView.SeparatorLineState bottomSeparatorState;
    public final RichTextView.RichTextViewState titleState;
    public final RichTextView.RichTextViewState descriptionState;
    /**
     * Property references over the richText of the title and description states, letting callers
     * read or write each text as a KMutableProperty0.
     */
    public final KMutableProperty0 titleRichText;
    public final KMutableProperty0 descriptionRichText;
    /**
     * Holds the last status passed to applyStatus; starts as Highlighted.
     */
    public ItemStatus status;

    public RowState() {
      SeparatorLineView.SeparatorLineState top = new SeparatorLineView.SeparatorLineState();
      // The chained assignment keeps the color so the bottom separator reuses it.
      int separatorColor = top.color = AppColors.separatorColor;
      top.setThickness(1);
      topSeparatorState = top;

      SeparatorLineView.SeparatorLineState bottom = new SeparatorLineView.SeparatorLineState();
      bottom.color = separatorColor;
      bottom.setThickness(1);
      bottomSeparatorState = bottom;

      RichTextView.RichTextViewState title = new RichTextView.RichTextViewState();
      // Title and description share this text color and the body14Bold style.
      int textColor = title.textColor = AppColors.textColor;
      TextStyle body14Bold = TextStyle.body14Bold;
      title.setTextStyle(body14Bold);
      titleState = title;

      RichTextView.RichTextViewState description = new RichTextView.RichTextViewState();
      description.textColor = textColor;
      description.setTextStyle(body14Bold);
      descriptionState = description;

      titleRichText = new TitleRichTextRef(titleState);
      descriptionRichText = new DescriptionRichTextRef(descriptionState);
      // Set directly without applyStatus; the bold style and separator color above already match
      // Highlighted.
      status = ItemStatus.Highlighted.INSTANCE;
    }

    /**
     * Highlighted gives body14Bold and the standard separator color; Plain gives body14 and the
     * plain separator color. Null or any other status throws NoWhenBranchMatchedException.
     */
    public final void applyStatus(ItemStatus status) {
      // Stored before the type check, so a status that later throws, null included, still remains
      // in the field.
      this.status = status;
      TextStyle textStyle;
      SeparatorLineView.SeparatorLineState separatorState;
      int separatorColor;
      if (status instanceof ItemStatus.Highlighted) {
        textStyle = TextStyle.body14Bold;
        separatorState = bottomSeparatorState;
        separatorColor = AppColors.separatorColor;
      } else {
        if (!(status instanceof ItemStatus.Plain)) {
          throw new NoWhenBranchMatchedException();
        }
        textStyle = TextStyle.body14;
        separatorState = bottomSeparatorState;
        separatorColor = AppColors.plainSeparatorColor;
      }
      // Only the bottom separator's color changes here; the top separator keeps its color.
      separatorState.color = separatorColor;
      descriptionState.setTextStyle(textStyle);
      titleState.setTextStyle(textStyle);
    }

    /** applyStatus under the name the price-list row binders call. */
    public final void apply(ItemStatus status) {
      applyStatus(status);
    }

    // Bound references to the richText property of the title state.
    public static final class TitleRichTextRef extends MutablePropertyReference0Impl {
      /**
       * Bound to one RichTextViewState; the name and signature passed up describe its richText
       * getter.
       */
      public TitleRichTextRef(Object receiver) {
        super(receiver, RichTextView.RichTextViewState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
      }

      @Override
      public Object get() {
        // Reads the field directly rather than through a getter.
        return ((RichTextView.RichTextViewState) receiver).richText;
      }

      @Override
      public void set(Object value) {
        ((RichTextView.RichTextViewState) receiver).richText = (CharSequence) value;
      }
    }

    // Bound references to the richText property of the description state.
    public static final class DescriptionRichTextRef extends MutablePropertyReference0Impl {
      /**
       * Same as the title reference, but bound to the description state.
       */
      public DescriptionRichTextRef(Object receiver) {
        super(receiver, RichTextView.RichTextViewState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
      }

      @Override
      public Object get() {
        return ((RichTextView.RichTextViewState) receiver).richText;
      }

      @Override
      public void set(Object value) {
        ((RichTextView.RichTextViewState) receiver).richText = (CharSequence) value;
      }
    }
  }

  /**
   * The private constructor allows only nested subclasses, and just Highlighted and Plain exist.
   */
  public abstract static class ItemStatus {
    private ItemStatus() {}

    public static final class Highlighted extends ItemStatus {
      /**
       * Shared instance used as the default status; checks use instanceof, so other instances
       * behave the same.
       */
      public static final Highlighted INSTANCE = new Highlighted();

      public Highlighted() {
        super();
      }
    }

    public static final class Plain extends ItemStatus {
      /**
       * Shared instance for rows drawn with regular text and the plain separator color.
       */
      public static final Plain INSTANCE = new Plain();

      public Plain() {
        super();
      }
    }
  }

  //endregion
}
