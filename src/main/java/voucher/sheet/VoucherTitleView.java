/*
 * Header row of the voucher card: a leading voucher icon, a single-line text that takes the
 * remaining width, and a trailing status icon, laid out horizontally and centred vertically.
 * VoucherTitleState carries one model per child plus a status. applyState binds the models, and
 * when the status is Hidden or Disabled it dims the leading icon and recolours the text. It then
 * picks the trailing icon's look from the status through updateIcon$default. The three icon
 * backgrounds are built lazily, once per view, and reused on every apply.
 */
package voucher.sheet;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.layout.LayoutExtensions;
import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.IconView;
import app.ui.components3.MajorIconView;
import app.ui.components3.Title16Text;
import app.ui.components3.TitleTextView;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import image.model.ImageSource;

public final class VoucherTitleView extends StatefulContainerComponent {
  /**
   * Holds the leading icon, not text; it shows the voucher image on the plain background.
   */
  public final MajorIconView titleView;

  public final Title16Text detailView;

  public final MajorIconView iconView;

  /**
   * Alpha 1.0 is used for active states and 0.5 for Hidden or Disabled. It applies to the leading
   * icon and, outside the alert case, to the trailing one.
   */
  public final float activeAlpha = 1.0f;

  public final float inactiveAlpha = 0.5f;

  /**
   * 2 dp in whole pixels, used for the outline circle's border.
   */
  public final int strokeWidth = AppUtils.dpToPxInt(2);

  /**
   * The plain drawable serves the leading icon; for the trailing icon, highlight serves Loaded and
   * outline serves Idle. Each is built once and then handed out as the same instance.
   */
  public final kotlin.Lazy plainBackground$delegate = kotlin.LazyKt.lazy(PlainBackgroundSupplier.INSTANCE);

  public final kotlin.Lazy highlightBackground$delegate = kotlin.LazyKt.lazy(StrokedBackgroundSupplier.INSTANCE);

  public final kotlin.Lazy outlineBackground$delegate = kotlin.LazyKt.lazy(new OutlineBackgroundLambda());

  /** Builds the outlined circle background using this view's stroke width. */
  public final class OutlineBackgroundLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public OutlineBackgroundLambda() {
      super(0);
    }

    @Override
    public Object invoke() {
      GradientDrawable gradientDrawable = new GradientDrawable();
      VoucherTitleView view = VoucherTitleView.this;
      gradientDrawable.setShape(GradientDrawable.OVAL);
      gradientDrawable.setColor(AppColors.surfaceColor);
      gradientDrawable.setStroke(view.strokeWidth, AppColors.borderColor);
      return gradientDrawable;
    }
  }

  public VoucherTitleView(Context context) {
    super(context, TitleViewFactory.INSTANCE);
    MajorIconView titleIcon = new MajorIconView(context);
    // Only the third margin argument, Spacing.x8, is passed. Mask 11 (binary 1011) leaves the
    // first, second and fourth at their defaults, by the same bit scheme updateIcon$default uses.
    BaseComponent.setMargins$default(titleIcon, null, null, Spacing.x8, null, 11, null);
    this.titleView = titleIcon;
    this.detailView = new Title16Text(context);
    this.iconView = new MajorIconView(context);
    setViewId(R.id.voucherSheetItemTitleMV);
    setMargins(Spacing.x16, Spacing.x12, Spacing.x16, Spacing.x4);
    LayoutExtensions.setOrientation(this, LinearLayout.HORIZONTAL);
    LayoutExtensions.setGravity(this, Gravity.CENTER_VERTICAL);
    StatefulContainerComponent.addComponent$default(this, this.titleView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
    // Width 0 with weight 1 makes the text take all horizontal space left between the two
    // wrap-content icons.
    StatefulContainerComponent.addComponent$default(this, this.detailView, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);
    StatefulContainerComponent.addComponent$default(this, this.iconView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
  }

  public static final class VoucherTitleState {
    public final IconView.IconViewState titleModel;
    public final TitleTextView.TitleTextViewState detailModel;
    public final IconView.IconViewState iconModel;
    public final kotlin.reflect.KMutableProperty0 textBinding;
    public VoucherTitleStatus status;

    public VoucherTitleState() {
      IconView.IconViewState iconState = new IconView.IconViewState();
      // The default leading icon shows the voucher image with Spacing.x4 padding.
      iconState.setPadding(Spacing.x4);
      iconState.image = new ImageSource(R.drawable.ic_voucherforia);
      this.titleModel = iconState;
      TitleTextView.TitleTextViewState textState = new TitleTextView.TitleTextViewState();
      textState.maxLines = 1;
      this.detailModel = textState;
      // The trailing icon model starts empty; updateIcon$default sets or clears its image.
      this.iconModel = new IconView.IconViewState();
      this.textBinding = new TextProperty(this.detailModel);
      // New states start Idle, so they are active and show the outline icon.
      this.status = VoucherTitleStatus.IdleTitleStatus.INSTANCE;
    }

    /**
     * True for Idle, Loaded and a null status; false only for Hidden and Disabled.
     */
    public final boolean isActive() {
      return !kotlin.jvm.internal.Intrinsics.areEqual(this.status, VoucherTitleStatus.HiddenTitleStatus.INSTANCE) && !kotlin.jvm.internal.Intrinsics.areEqual(this.status, VoucherTitleStatus.DisabledTitleStatus.INSTANCE);
    }

    public final void setStatus(VoucherTitleStatus status) {
      this.status = status;
    }
  }

  public static abstract class VoucherTitleStatus {
    public VoucherTitleStatus(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class IdleTitleStatus extends VoucherTitleStatus {
      public static final IdleTitleStatus INSTANCE = new IdleTitleStatus();

      public IdleTitleStatus() {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
      }
    }

    public static final class LoadedTitleStatus extends VoucherTitleStatus {
      public static final LoadedTitleStatus INSTANCE = new LoadedTitleStatus();

      public LoadedTitleStatus() {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
      }
    }

    public static final class HiddenTitleStatus extends VoucherTitleStatus {
      public static final HiddenTitleStatus INSTANCE = new HiddenTitleStatus();

      public HiddenTitleStatus() {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
      }
    }

    public static final class DisabledTitleStatus extends VoucherTitleStatus {
      public static final DisabledTitleStatus INSTANCE = new DisabledTitleStatus();

      public DisabledTitleStatus() {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
      }
    }
  }

  // Default-argument bridge: mask bit 1 resets the highlight flag, bit 2 resets the alert flag.
  public static void updateIcon$default(VoucherTitleView voucherTitleView, boolean z, boolean z2, int i) {
    if ((i & 1) != 0) {
      z = false;
    }
    boolean z4 = (i & 2) != 0 ? false : z2;
    // In the alert case (Disabled) only the image is set; the background and alpha keep whatever
    // an earlier call gave them.
    if (z4) {
      ((VoucherTitleState) voucherTitleView.getState()).iconModel.image = new ImageSource(R.drawable.ico_alert);
    } else {
      ((VoucherTitleState) voucherTitleView.getState()).iconModel.image = null;
      MajorIconView majorIconView = voucherTitleView.iconView;
      // The highlight flag picks the stroked background (Loaded); otherwise the icon gets the
      // outline circle (Idle).
      if (z) {
        majorIconView.setViewBackground((GradientDrawable) voucherTitleView.highlightBackground$delegate.getValue());
      } else {
        majorIconView.setViewBackground((GradientDrawable) voucherTitleView.outlineBackground$delegate.getValue());
      }
      // Alpha comes from the view's current state through getState(), not from the argument
      // applyState received; Loaded and Idle both give 1.0.
      voucherTitleView.iconView.imageView.setAlpha(((VoucherTitleState) voucherTitleView.getState()).isActive() ? voucherTitleView.activeAlpha : voucherTitleView.inactiveAlpha);
    }
    voucherTitleView.iconView.bindState(((VoucherTitleState) voucherTitleView.getState()).iconModel);
  }

  @Override
  public Object createState() {
    return new VoucherTitleState();
  }

  @Override
  public void applyState(Object obj) {
    VoucherTitleState state = (VoucherTitleState) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
    this.titleView.bindState(state.titleModel);
    // The plain background is reapplied on each apply; the lazy returns the same drawable every
    // time.
    this.titleView.setViewBackground((GradientDrawable) this.plainBackground$delegate.getValue());
    this.titleView.imageView.setAlpha(state.isActive() ? this.activeAlpha : this.inactiveAlpha);
    // The colour is written into the model before binding so that the bind sees it.
    state.detailModel.textColor = state.isActive() ? AppColors.activeTextColor : AppColors.inactiveTextColor;
    this.detailView.bindState(state.detailModel);
    VoucherTitleStatus voucherTitleStatus = state.status;
    // Hidden only hides the trailing icon and leaves its model and background untouched.
    if (voucherTitleStatus instanceof VoucherTitleStatus.HiddenTitleStatus) {
      this.iconView.setVisible(false);
    } else if (voucherTitleStatus instanceof VoucherTitleStatus.LoadedTitleStatus) {
      this.iconView.setVisible(true);
      // Mask 2 forces the alert flag off; with highlight true, the trailing icon gets the stroked
      // background at full alpha.
      updateIcon$default(this, true, false, 2);
    } else if (voucherTitleStatus instanceof VoucherTitleStatus.DisabledTitleStatus) {
      this.iconView.setVisible(true);
      // Mask 1 forces the highlight flag off; with alert true, the alert image is set.
      updateIcon$default(this, false, true, 1);
    } else {
      this.iconView.setVisible(true);
      // Covers Idle and any other status, null included: mask 3 clears both flags, which gives no
      // image and the outline circle.
      updateIcon$default(this, false, false, 3);
    }
  }
}
