/*
 * Builds a placeholder row for the balance history list, made of four rounded grey bars: an icon
 * square at the start, two stacked text bars in the middle and an amount bar at the end. The
 * constructor creates the bars, adds them to a relative container made by
 * BalanceHistoryShimmerFactory and then applies positioning rules. A State object holds one flag.
 * bindState copies that flag to every bar and starts or stops the animation to match, and
 * unbindState stops all four bars and drops the current state.
 */
package app.wallet.balance;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import com.rensavan.smartsari.R;

import app.theme.AppColors;
import app.ui.shimmer.BorderedView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;

import borders.BorderedViews;
import app.layout.LifecycleScopeKt;
import app.ui.util.RelativeLayoutHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.ViewGroup;

public final class BalanceHistoryShimmer extends StatefulContainerComponent {
   /**
    * The four bars are created once in the constructor and reused for every bind; bindState and
    * unbindState act on all four together.
    */
   public final BorderedView iconView;
   public final BorderedView titleView;
   public final BorderedView subtitleView;
   public final BorderedView amountView;

   public BalanceHistoryShimmer(Context ctx) {
      super(ctx, BalanceHistoryShimmerFactory.INSTANCE);
      BorderedView icon = BorderedViews.create(ctx, R.id.wallet_balanceHistoryItemShimmerMV_imageContainer);
      icon.applyBackground(createShimmerBackground());
      this.iconView = icon;
      BorderedView title = BorderedViews.create(ctx, R.id.wallet_balanceHistoryItemShimmerMV_textContainer1);
      title.applyBackground(createShimmerBackground());
      Spacing x12 = Spacing.x12;
      // The mask 10 (binary 1010) tells the Kotlin default-argument helper to use defaults for the
      // second and fourth spacing arguments, the ones passed as null, so only the first and third
      // are set to x12.
      BaseComponent.setMargin$default(title, x12, null, x12, null, 10, null);
      this.titleView = title;
      BorderedView subtitle = BorderedViews.create(ctx, R.id.wallet_balanceHistoryItemShimmerMV_textContainer2);
      subtitle.applyBackground(createShimmerBackground());
      // The mask 8 leaves only the fourth spacing argument at its default, so the subtitle also
      // gets a Spacing.x4 second margin.
      BaseComponent.setMargin$default(subtitle, x12, Spacing.x4, x12, null, 8, null);
      this.subtitleView = subtitle;
      BorderedView amount = BorderedViews.create(ctx, R.id.wallet_balanceHistoryItemShimmerMV_textContainer3);
      amount.applyBackground(createShimmerBackground());
      this.amountView = amount;
      this.setId2(R.id.wallet_balanceHistoryItemShimmerMV);
      this.applyHorizontalVertical(Spacing.x16, x12);
      this.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // The mask 2 makes the helper ignore the 0 passed as the index argument and use its default.
      // The icon is 24 by 24 dp, the two text bars fill the width at 16 dp tall, and the amount
      // bar is 36 by 16 dp.
      StatefulContainerComponent.addComponent$default(this, this.iconView, 0, new LinearLayout.LayoutParams(AppUtils.dpToPxInt(24), AppUtils.dpToPxInt(24)), 2, null);
      StatefulContainerComponent.addComponent$default(this, this.titleView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPxInt(16)), 2, null);
      StatefulContainerComponent.addComponent$default(this, this.subtitleView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPxInt(16)), 2, null);
      StatefulContainerComponent.addComponent$default(this, this.amountView, 0, new LinearLayout.LayoutParams(AppUtils.dpToPxInt(36), AppUtils.dpToPxInt(16)), 2, null);

      // Places the icon at the start, the amount at the end and the two text bars between them.
      final class LayoutRulesBlock extends Lambda implements Function1 {
         LayoutRulesBlock() {
            super(1);
         }

         @Override
         public Object invoke(Object receiver) {
            // The title and subtitle are bounded on both sides, by the icon at the start and the
            // amount at the end. That keeps their MATCH_PARENT width from overlapping the two
            // fixed-size bars.
            RelativeLayoutHelper rules = (RelativeLayoutHelper) receiver;
            rules.alignParentStart(BalanceHistoryShimmer.this.iconView);
            rules.alignParentEnd(BalanceHistoryShimmer.this.amountView);
            rules.centerVertical(BalanceHistoryShimmer.this.amountView);
            rules.toEndOf(BalanceHistoryShimmer.this.titleView, BalanceHistoryShimmer.this.iconView);
            rules.toEndOf(BalanceHistoryShimmer.this.subtitleView, BalanceHistoryShimmer.this.iconView);
            rules.toStartOf(BalanceHistoryShimmer.this.titleView, BalanceHistoryShimmer.this.amountView);
            rules.toStartOf(BalanceHistoryShimmer.this.subtitleView, BalanceHistoryShimmer.this.amountView);
            // Without this rule the subtitle would sit at the same vertical position as the title.
            rules.below(BalanceHistoryShimmer.this.subtitleView, BalanceHistoryShimmer.this.titleView);
            return Unit.INSTANCE;
         }
      }
      // The rules refer to the four views, so they must run after all of them have been added
      // above.
      LifecycleScopeKt.layoutRules(this, new LayoutRulesBlock());
   }

   @Override
   public Object createState() {
      // A fresh state has isShimmering set to true, so a newly bound row animates until a caller
      // turns the flag off.
      return new State();
   }

   @Override
   public void bindState(Object state) {
      State shimmerState = (State) state;
      // The flag is set before the animation is started or stopped, so each bar's enabled state
      // already matches when the animation changes.
      this.iconView.setShimmerEnabled(shimmerState.isShimmering);
      this.titleView.setShimmerEnabled(shimmerState.isShimmering);
      this.subtitleView.setShimmerEnabled(shimmerState.isShimmering);
      this.amountView.setShimmerEnabled(shimmerState.isShimmering);
      if (shimmerState.isShimmering) {
         this.iconView.startShimmer();
         this.titleView.startShimmer();
         this.subtitleView.startShimmer();
         this.amountView.startShimmer();
      } else {
         // When the flag is false, stopping each bar's shimmer leaves the grey backgrounds showing
         // without motion.
         this.iconView.shimmer.stop();
         this.titleView.shimmer.stop();
         this.subtitleView.shimmer.stop();
         this.amountView.shimmer.stop();
      }
   }

   @Override
   public void unbindState() {
      // Stops the animation on all four bars before clearing currentState, so nothing keeps
      // animating once the row has no state.
      this.iconView.shimmer.stop();
      this.titleView.shimmer.stop();
      this.subtitleView.shimmer.stop();
      this.amountView.shimmer.stop();
      this.currentState = null;
   }

   /**
    * Called once per bar, so each view gets its own GradientDrawable instance. The corner radius
    * of 4 is in pixels, as GradientDrawable.setCornerRadius expects.
    */
   public final Drawable createShimmerBackground() {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setColor(AppColors.shimmerFill);
      drawable.setCornerRadius(4.0F);
      return drawable;
   }

   public static final class State {
      /**
       * Defaults to true, so the placeholder animates unless it is told otherwise.
       */
      public boolean isShimmering = true;
   }
}
