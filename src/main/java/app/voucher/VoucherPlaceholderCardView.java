/*
 * Skeleton form of the voucher card: it has the same details panel, scallop frame and lower panel,
 * added in that order, but holds blank blocks filled with AppColors.placeholderFill instead of
 * content. The constructor sizes and positions six BackgroundLayout blocks with RelativeLayout
 * rules, three in each panel. It sets ids on four of them, including every block that a sibling is
 * positioned against. createState returns a new PlaceholderState whose styles are built once.
 * bindState rebuilds the panel backgrounds, colors and renders the frame, then renders each block
 * with one of three shared styles.
 */
package app.voucher;

import a2.RouteBuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;

import app.cards.IconPanel;
import app.grid.BackgroundLayout;
import app.grid.VoucherScallopView;
import app.image3.ImageCorners;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;
import app.util3.AppHelpers;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

public final class VoucherPlaceholderCardView extends StatefulContainerComponent {
   public final IconPanel cardLayout;
   public final VoucherScallopView cardFrame;
   public final IconPanel placeholderLayout;
   public final BackgroundLayout iconView;
   public final BackgroundLayout titleView;
   public final BackgroundLayout subtitleView;
   public final BackgroundLayout buttonView;
   public final BackgroundLayout textView;
   public final BackgroundLayout extraView;
   public final int backgroundColor;
   public final int cornerRadius;

   @Override
   public Object createState() {
      return new PlaceholderState();
   }

   /**
    * Details panel background in backgroundColor, with cornerRadius in the first two ImageCorners
    * slots and 0 in the others, matching VoucherCardView's card background.
    */
   public final Drawable createCardBackground() {
      GradientDrawable drawable = RouteBuilder.d(0);
      drawable.setColor(this.backgroundColor);
      AppHelpers.applyCornerRadii((Drawable)drawable, new ImageCorners(this.cornerRadius, this.cornerRadius, 0, 0, 12));
      return (Drawable)drawable;
   }

   /**
    * Lower panel background, with the radius in the last two ImageCorners slots instead.
    */
   public final Drawable createStatusBackground() {
      GradientDrawable drawable = RouteBuilder.d(0);
      drawable.setColor(this.backgroundColor);
      AppHelpers.applyCornerRadii((Drawable)drawable, new ImageCorners(0, 0, this.cornerRadius, this.cornerRadius, 3));
      return (Drawable)drawable;
   }

   @Override
   public void bindState(Object state) {
      VoucherPlaceholderCardView.PlaceholderState placeholderState = (VoucherPlaceholderCardView.PlaceholderState)state;
      Intrinsics.checkNotNullParameter(placeholderState, "state");
      // Backgrounds are rebuilt on every bind, replacing the ones set in the constructor.
      this.cardLayout.setBackground(this.createCardBackground());
      this.placeholderLayout.setBackground(this.createStatusBackground());
      VoucherScallopView.VoucherScallopState cardStyle = placeholderState.cardStyle;
      // The view's color is written into the state's cardStyle before rendering, so binding
      // changes the state object.
      cardStyle.color = this.backgroundColor;
      this.cardFrame.render(cardStyle);
      this.iconView.render(placeholderState.placeholderStyle);
      // The title, subtitle, text and extra blocks all render the same textStyle object, so one
      // change to it restyles all four.
      this.titleView.render(placeholderState.textStyle);
      this.subtitleView.render(placeholderState.textStyle);
      this.textView.render(placeholderState.textStyle);
      this.extraView.render(placeholderState.textStyle);
      // The button block uses buttonStyle, rounded with radius4 rather than textStyle's radius8.
      this.buttonView.render(placeholderState.buttonStyle);
   }

   public VoucherPlaceholderCardView(Context context) {
      super(context, (Function1)app.voucher.PlaceholderViewFactory.INSTANCE);
      this.cardLayout = new IconPanel(context);
      this.cardFrame = new VoucherScallopView(context);
      this.placeholderLayout = new IconPanel(context);
      BackgroundLayout placeholder = new BackgroundLayout(context);
      // Ids are set on the blocks that sibling rules refer to. RIGHT_OF and BELOW read them
      // through getId, so each id must be set before those params are built.
      placeholder.setId(R.id.voucherPlaceHolderIconAV);
      BaseComponent.setMargin$default((BaseComponent)placeholder, null, null, app.ui.component.Spacing.x12, null, 11, null);
      this.iconView = placeholder;
      placeholder = new BackgroundLayout(context);
      placeholder.setId(R.id.voucherPlaceHolderTitleAV);
      BaseComponent.setMargin$default((BaseComponent)placeholder, null, null, app.ui.component.Spacing.x48, app.ui.component.Spacing.x12, 3, null);
      this.titleView = placeholder;
      // The subtitle and extra blocks get no id and no margin, and no rule positions another view
      // against them.
      this.subtitleView = new BackgroundLayout(context);
      placeholder = new BackgroundLayout(context);
      placeholder.setId(R.id.voucherPlaceHolderButtonAV);
      BaseComponent.setMargin$default((BaseComponent)placeholder, app.ui.component.Spacing.x12, null, null, null, 14, null);
      this.buttonView = placeholder;
      placeholder = new BackgroundLayout(context);
      placeholder.setId(R.id.voucherPlaceHolderTextAV);
      BaseComponent.setMargin$default((BaseComponent)placeholder, null, null, null, app.ui.component.Spacing.x12, 7, null);
      this.textView = placeholder;
      this.extraView = new BackgroundLayout(context);
      // Assigned before the background builders run further down, since both read these fields.
      this.backgroundColor = AppColors.cardBackground;
      this.cornerRadius = (int)RadiusDimens.radius4;
      this.setId(R.id.voucherCardMediumPlaceHolderMV);
      Spacing spacing = Spacing.x4;
      this.applyHorizontalVertical(spacing, spacing);
      // Icon block: a fixed 40dp square pinned to the top-left of the details panel.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.dpToPxInt(40), AppUtils.dpToPxInt(40));
      params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      ContainerComponent.addComponent$default((ContainerComponent)this.cardLayout, (BaseComponent)this.iconView, 0, params, 2, (Object)null);
      // Title block: full remaining width and 12dp tall, along the top to the right of the icon.
      params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPxInt(12));
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      params.addRule(RelativeLayout.RIGHT_OF, this.iconView.getId());
      ContainerComponent.addComponent$default((ContainerComponent)this.cardLayout, (BaseComponent)this.titleView, 0, params, 2, (Object)null);
      // Subtitle block: 140dp by 12dp, below the title and left-aligned with it, so it also starts
      // to the right of the icon.
      params = new RelativeLayout.LayoutParams(AppUtils.dpToPxInt(140), AppUtils.dpToPxInt(12));
      params.addRule(RelativeLayout.BELOW, this.titleView.getId());
      params.addRule(RelativeLayout.ALIGN_LEFT, this.titleView.getId());
      ContainerComponent.addComponent$default((ContainerComponent)this.cardLayout, (BaseComponent)this.subtitleView, 0, params, 2, (Object)null);
      // Same padding and 2dp elevation as VoucherCardView's details panel.
      BaseComponent.setPadding$default((BaseComponent)this.cardLayout, app.ui.component.Spacing.x16, app.ui.component.Spacing.x12, app.ui.component.Spacing.x16, null, 8, null);
      ((BaseComponent)this.cardLayout).setBackground(this.createCardBackground());
      this.cardLayout.setElevation(AppUtils.dpToPxInt(2));
      // The add order cardLayout, cardFrame, placeholderLayout mirrors VoucherCardView.
      StatefulContainerComponent.addComponent$default((StatefulContainerComponent)this, (BaseComponent)this.cardLayout, 0, null, 6, null);
      StatefulContainerComponent.addComponent$default((StatefulContainerComponent)this, (BaseComponent)this.cardFrame, 0, null, 6, null);
      // Button block: 74dp by 36dp, pinned to the top-right of the lower panel.
      params = new RelativeLayout.LayoutParams(AppUtils.dpToPxInt(74), AppUtils.dpToPxInt(36));
      params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      ContainerComponent.addComponent$default((ContainerComponent)this.placeholderLayout, (BaseComponent)this.buttonView, 0, params, 2, (Object)null);
      // Text block: 137dp by 12dp at the lower panel's top-left; the extra block below it has the
      // same size.
      params = new RelativeLayout.LayoutParams(AppUtils.dpToPxInt(137), AppUtils.dpToPxInt(12));
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      ContainerComponent.addComponent$default((ContainerComponent)this.placeholderLayout, (BaseComponent)this.textView, 0, params, 2, (Object)null);
      params = new RelativeLayout.LayoutParams(AppUtils.dpToPxInt(137), AppUtils.dpToPxInt(12));
      params.addRule(RelativeLayout.BELOW, this.textView.getId());
      params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      ContainerComponent.addComponent$default((ContainerComponent)this.placeholderLayout, (BaseComponent)this.extraView, 0, params, 2, (Object)null);
      // Lower panel padding uses Spacing.x16 for three arguments and leaves the second null.
      BaseComponent.setPadding$default((BaseComponent)this.placeholderLayout, app.ui.component.Spacing.x16, null, app.ui.component.Spacing.x16, app.ui.component.Spacing.x16, 2, null);
      ((BaseComponent)this.placeholderLayout).setBackground(this.createStatusBackground());
      this.placeholderLayout.setElevation(AppUtils.dpToPxInt(2));
      StatefulContainerComponent.addComponent$default((StatefulContainerComponent)this, (BaseComponent)this.placeholderLayout, 0, null, 6, null);
   }

   /**
    * Styles built once per state and reused on every bind: the scallop frame settings plus three
    * block backgrounds that share one fill color.
    */
   public static final class PlaceholderState {
      public final VoucherScallopView.VoucherScallopState cardStyle;
      public final BackgroundLayout.BackgroundState placeholderStyle;
      public final BackgroundLayout.BackgroundState textStyle;
      public final BackgroundLayout.BackgroundState buttonStyle;

      public PlaceholderState() {
         super();
         VoucherScallopView.VoucherScallopState cardStyle = new VoucherScallopView.VoucherScallopState();
         // Same frame defaults as VoucherCardView.State: 6dp minimum height, 2dp scallop depth,
         // disabled.
         cardStyle.minHeight = AppUtils.dpToPxInt(6);
         cardStyle.enabled = false;
         cardStyle.scallopDepth = AppUtils.dpToPxInt(2);
         this.cardStyle = cardStyle;
         BackgroundLayout.BackgroundState style = new BackgroundLayout.BackgroundState();
         // The icon fill comes from RouteBuilder.d(1), while the other two styles use a plain new
         // GradientDrawable.
         GradientDrawable drawable = RouteBuilder.d(1);
         int color = AppColors.placeholderFill;
         drawable.setColor(color);
         style.background = (Drawable)drawable;
         this.placeholderStyle = style;
         style = new BackgroundLayout.BackgroundState();
         drawable = new GradientDrawable();
         // Text blocks are rounded with a single radius8 value; the button style below uses
         // radius4.
         AppHelpers.applyCornerRadii((Drawable)drawable, new ImageCorners((int)RadiusDimens.radius8));
         drawable.setColor(color);
         style.background = (Drawable)drawable;
         this.textStyle = style;
         style = new BackgroundLayout.BackgroundState();
         drawable = new GradientDrawable();
         AppHelpers.applyCornerRadii((Drawable)drawable, new ImageCorners((int)RadiusDimens.radius4));
         drawable.setColor(color);
         style.background = (Drawable)drawable;
         this.buttonStyle = style;
      }
   }
}
