/*
 * Card view for one voucher sheet entry: a vertical stack with a VoucherTitleView row over a
 * VoucherSheetItemView detail, drawn on a lazily built rounded, outlined background. A
 * VoucherSheetState holds one model per child, property bindings that reach into those models, and
 * a click callback. applyState hands each model to its child and installs a ButtonClickAction
 * unless the status is Hidden or Disabled.
 */
package voucher.sheet;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import app.util3.AppHelpers;
import app.image3.ImageCorners;
import app.layout.LayoutExtensions;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import android.view.ViewGroup;

public final class VoucherSheetView extends StatefulContainerComponent {
  public final VoucherTitleView titleView;

  public final VoucherSheetItemView detailView;

  /**
   * Pixel radius used for all four corners of the card background; it must be set before the
   * background lazy is first read.
   */
  public final int cornerRadius;

  /**
   * Built once by BackgroundDrawableLambda on the first getValue and reused after that.
   */
  public final kotlin.Lazy backgroundDrawable$delegate;

  /** Builds the rounded, outlined card background from this view's corner radius. */
  public final class BackgroundDrawableLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public BackgroundDrawableLambda() {
      super(0);
    }

    @Override
    public Object invoke() {
      GradientDrawable drawable = new GradientDrawable();
      VoucherSheetView view = VoucherSheetView.this;
      drawable.setShape(GradientDrawable.RECTANGLE);
      drawable.setColor(AppColors.surfaceColor);
      int radius;
      // The assignment inside the argument list fills the first corner, and the three following
      // reads reuse it, so all four corners share one radius.
      AppHelpers.applyCornerRadii(drawable, new ImageCorners(radius = view.cornerRadius, radius, radius, radius));
      drawable.setStroke(AppUtils.dpToPxInt(1), AppColors.borderColor);
      return drawable;
    }
  }

  public VoucherSheetView(Context context) {
    super(context, ContextFactory.INSTANCE);
    this.titleView = new VoucherTitleView(context);
    this.detailView = new VoucherSheetItemView(context);
    // Assigned before the background lazy is read below; with the order swapped, the drawable
    // would be built with a radius of 0.
    this.cornerRadius = (int) RadiusDimens.radius8;
    this.backgroundDrawable$delegate = kotlin.LazyKt.lazy(new BackgroundDrawableLambda());
    setViewId(R.id.voucherSheetItemMV);
    LayoutExtensions.setOrientation(this, LinearLayout.VERTICAL);
    setViewBackground((GradientDrawable) this.backgroundDrawable$delegate.getValue());
    // The title row is added first and the detail view second; both fill the card's width and wrap
    // their height.
    StatefulContainerComponent.addComponent$default(this, this.titleView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
    StatefulContainerComponent.addComponent$default(this, this.detailView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
  }

  public static final class VoucherSheetState {
    /**
     * Null until it is set; applyState treats null like any status other than Hidden or Disabled,
     * so the card stays clickable.
     */
    public VoucherSheetStatus status;
    public final VoucherTitleView.VoucherTitleState titleModel = new VoucherTitleView.VoucherTitleState();
    public final VoucherSheetItemView.VoucherSheetItemState infoModel = new VoucherSheetItemView.VoucherSheetItemState();
    /**
     * Bindings chain into the child models. titleBinding goes through TitleProperty to
     * titleModel.textBinding and then through TextProperty to the title's detail text;
     * subtitleBinding and infoTextBinding write infoModel's titleProperty and infoProperty.
     */
    public final kotlin.reflect.KMutableProperty0 titleBinding = new TitleProperty(this.titleModel);
    public final kotlin.reflect.KMutableProperty0 subtitleBinding = new SubtitleProperty(this.infoModel);
    public final kotlin.reflect.KMutableProperty0 infoTextBinding = new InfoTextProperty(this.infoModel);
    /**
     * Optional. ButtonClickAction reads it at click time, so replacing it later takes effect
     * without applying state again, and null makes a click do nothing.
     */
    public kotlin.jvm.functions.Function0 onClick;
  }

  @Override
  public Object createState() {
    return new VoucherSheetState();
  }

  @Override
  public void applyState(Object obj) {
    VoucherSheetState state = (VoucherSheetState) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
    this.titleView.setState(state.titleModel);
    this.detailView.setState(state.infoModel);
    // Only Hidden and Disabled remove the click listener; Idle, Loaded and a null status each get
    // a fresh ButtonClickAction bound to this state.
    if (kotlin.jvm.internal.Intrinsics.areEqual(state.status, VoucherSheetStatus.Hidden) || kotlin.jvm.internal.Intrinsics.areEqual(state.status, VoucherSheetStatus.Disabled)) {
      setOnClick(null);
    } else {
      setOnClick(new ButtonClickAction(state));
    }
  }

  public static abstract class VoucherSheetStatus {
    /** The four statuses under the names the voucher dialog uses for the row and for its info part. */
    public static final VoucherSheetStatus Idle = IdleStatus.INSTANCE;
    public static final VoucherSheetStatus Loaded = LoadedStatus.INSTANCE;
    public static final VoucherSheetStatus Hidden = HiddenStatus.INSTANCE;
    public static final VoucherSheetStatus Disabled = DisabledStatus.INSTANCE;
    /**
     * The aliases share the same instances, so VoucherSheetDismissed equals Hidden and the checks
     * in applyState also match it.
     */
    public static final VoucherSheetStatus VoucherSheetDefault = IdleStatus.INSTANCE;
    public static final VoucherSheetStatus VoucherSheetOpened = LoadedStatus.INSTANCE;
    public static final VoucherSheetStatus VoucherSheetDismissed = HiddenStatus.INSTANCE;
    public static final VoucherSheetStatus VoucherSheetClosed = DisabledStatus.INSTANCE;

    /**
     * The marker argument is ignored; each subclass passes null and exposes one INSTANCE, so every
     * status is a single object.
     */
    public VoucherSheetStatus(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class IdleStatus extends VoucherSheetStatus {
      public static final IdleStatus INSTANCE = new IdleStatus();

      public IdleStatus() {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
      }
    }

    public static final class LoadedStatus extends VoucherSheetStatus {
      public static final LoadedStatus INSTANCE = new LoadedStatus();

      public LoadedStatus() {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
      }
    }

    public static final class HiddenStatus extends VoucherSheetStatus {
      public static final HiddenStatus INSTANCE = new HiddenStatus();

      public HiddenStatus() {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
      }
    }

    public static final class DisabledStatus extends VoucherSheetStatus {
      public static final DisabledStatus INSTANCE = new DisabledStatus();

      public DisabledStatus() {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
      }
    }
  }
}
