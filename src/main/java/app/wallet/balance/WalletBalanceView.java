/*
 * Shows a wallet balance card with a title, a currency label beside a large value, and two buttons
 * side by side. The constructor builds the child views, reads the two button labels from resources
 * and places every child in a constraint container made by WalletBalanceViewFactory. Callers fill
 * a State through its property references: texts, click listeners and loading flags. applyState
 * writes the labels into that state and binds each child to its part of it, and resetState clears
 * every child state together with the view's own state.
 */
package app.wallet.balance;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensavan.smartsari.R;

import app.core.IconResources;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.BaseButton;
import app.ui.components2.LargeButton;
import app.ui.components3.AppTextView;
import app.util.AppUtils;

import app.resources.DrawableUtils;

import image.model.CompoundDrawables;
import image.model.ImageSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty0;
import android.view.ViewGroup;

public final class WalletBalanceView extends StatefulContainerComponent {
   public final AppTextView titleView;
   public final AppTextView currencyView;
   public final AppTextView valueView;
   public final LargeButton addButton;
   public final LargeButton withdrawButton;
   /**
    * The labels are read once here and written into the button states on every applyState call.
    */
   public final String addBalanceLabel;
   public final String withdrawLabel;

   public WalletBalanceView(Context ctx) {
      super(ctx, WalletBalanceViewFactory.INSTANCE);
      AppTextView title = new AppTextView(ctx, TextStyle.caption12);
      title.setId2(R.id.wallet_balanceMV_title);
      this.titleView = title;
      AppTextView currency = new AppTextView(ctx, TextStyle.caption12Bold);
      currency.setId2(R.id.wallet_balanceMV_currency);
      this.currencyView = currency;
      AppTextView value = new AppTextView(ctx, TextStyle.heading28);
      value.setId2(R.id.wallet_balanceMV_value);
      this.valueView = value;
      LargeButton add = new LargeButton(ctx);
      add.setId2(R.id.wallet_balanceMV_add_balance);
      this.addButton = add;
      LargeButton withdraw = new LargeButton(ctx);
      withdraw.setId2(R.id.wallet_balanceMV_withdraw);
      this.withdrawButton = withdraw;
      String addBalance = ctx.getString(R.string.wallet_add_balance);
      // Throws at construction if getString returns null, so both label fields are always non-null
      // afterwards.
      Intrinsics.checkExpressionValueIsNotNull(addBalance, "context.getString(R.string.wallet_add_balance)");
      this.addBalanceLabel = addBalance;
      String withdrawText = ctx.getString(R.string.wallet_withdraw);
      Intrinsics.checkExpressionValueIsNotNull(withdrawText, "context.getString(R.string.wallet_withdraw)");
      this.withdrawLabel = withdrawText;
      this.setId2(R.id.wallet_balanceMV);
      // Sets only the horizontal padding; vertical padding is Spacing.x0.
      this.applyHorizontalVertical(Spacing.x4, Spacing.x0);
      ConstraintLayout.LayoutParams titleParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // A value of 0 is ConstraintLayout's PARENT_ID. Tying both left and right to the parent
      // centres the title horizontally at the top.
      titleParams.leftToLeft = 0;
      titleParams.topToTop = 0;
      titleParams.rightToRight = 0;
      StatefulContainerComponent.addComponent$default(this, this.titleView, 0, titleParams, 2, null);
      ConstraintLayout.LayoutParams valueParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      valueParams.leftToLeft = 0;
      // The value hangs below the title by 4 dp and is centred the same way. The currency then
      // attaches to its left side, 4 dp away and top-aligned.
      valueParams.topToBottom = this.titleView.getViewId();
      valueParams.rightToRight = 0;
      valueParams.topMargin = AppUtils.dpToPxInt(4);
      StatefulContainerComponent.addComponent$default(this, this.valueView, 0, valueParams, 2, null);
      ConstraintLayout.LayoutParams currencyParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // The currency is constrained only to the value view, so it moves with the value's width: a
      // longer value pushes the currency further left.
      currencyParams.topToTop = this.valueView.getViewId();
      currencyParams.rightToLeft = this.valueView.getViewId();
      currencyParams.rightMargin = AppUtils.dpToPxInt(4);
      StatefulContainerComponent.addComponent$default(this, this.currencyView, 0, currencyParams, 2, null);
      ConstraintLayout.LayoutParams withdrawParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // The withdraw button keeps its content width and sits at the left edge, 16 dp below the
      // value and 12 dp in.
      withdrawParams.topToBottom = this.valueView.getViewId();
      withdrawParams.leftToLeft = 0;
      withdrawParams.leftMargin = AppUtils.dpToPxInt(12);
      withdrawParams.topMargin = AppUtils.dpToPxInt(16);
      StatefulContainerComponent.addComponent$default(this, this.withdrawButton, 0, withdrawParams, 2, null);
      // A width of 0 is a match-constraint width. The add button stretches from the withdraw
      // button's right edge to the parent's right edge, with 12 dp on each side.
      ConstraintLayout.LayoutParams addParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
      addParams.topToBottom = this.valueView.getViewId();
      addParams.leftToRight = this.withdrawButton.getViewId();
      addParams.rightToRight = 0;
      addParams.leftMargin = AppUtils.dpToPxInt(12);
      addParams.rightMargin = AppUtils.dpToPxInt(12);
      addParams.topMargin = AppUtils.dpToPxInt(16);
      StatefulContainerComponent.addComponent$default(this, this.addButton, 0, addParams, 2, null);
   }

   @Override
   public Object createState() {
      // Each call returns a new State with its own style objects and property references.
      return new State();
   }

   @Override
   public void applyState(Object state) {
      // The labels are written on every call, so any text a caller put into the two button states
      // is replaced here.
      State balanceState = (State) state;
      // The outline style is bound to the withdraw button, the primary style to the add button.
      balanceState.addButtonState.text = this.withdrawLabel;
      balanceState.withdrawButtonState.text = this.addBalanceLabel;
      // The result is that the withdraw button receives addButtonState, the outline style showing
      // withdrawLabel. The add button receives withdrawButtonState, the primary style with the
      // add-circle icon showing addBalanceLabel.
      this.titleView.bind(balanceState.titleStyle);
      this.currencyView.bind(balanceState.currencyStyle);
      this.valueView.bind(balanceState.valueStyle);
      this.withdrawButton.updateState(balanceState.addButtonState);
      this.addButton.updateState(balanceState.withdrawButtonState);
   }

   @Override
   public void resetState() {
      // Clears each child's state and then this view's own state.
      this.titleView.state = null;
      this.currencyView.state = null;
      this.valueView.state = null;
      this.withdrawButton.state = null;
      this.addButton.state = null;
      this.state = null;
   }

   /**
    * Holds one style object per child plus property references bound to those objects. Writing
    * through a reference changes the style that applyState later binds.
    */
   public static final class State {
      public final AppTextView.AppTextViewState titleStyle;
      public final AppTextView.AppTextViewState currencyStyle;
      public final AppTextView.AppTextViewState valueStyle;
      public final BaseButton.BaseButtonStyle addButtonState;
      public final BaseButton.BaseButtonStyle withdrawButtonState;
      /**
       * addButtonOnClick and addButtonLoading act on addButtonState, which applyState hands to
       * withdrawButton. The withdraw references act on withdrawButtonState, which goes to
       * addButton.
       */
      public final KMutableProperty0 addButtonOnClick;
      public final KMutableProperty0 withdrawButtonOnClick;
      public final KMutableProperty0 addButtonLoading;
      public final KMutableProperty0 withdrawButtonLoading;
      public final KMutableProperty0 currencyText;
      public final KMutableProperty0 valueText;
      public final KMutableProperty0 titleText;

      public State() {
         AppTextView.AppTextViewState title = new AppTextView.AppTextViewState();
         title.textColor = AppColors.balanceTitle;
         // All three text styles are limited to one line.
         title.maxLines = 1;
         this.titleStyle = title;
         AppTextView.AppTextViewState currency = new AppTextView.AppTextViewState();
         currency.textColor = AppColors.balanceCurrency;
         currency.maxLines = 1;
         this.currencyStyle = currency;
         AppTextView.AppTextViewState value = new AppTextView.AppTextViewState();
         value.textColor = AppColors.balanceValue;
         value.maxLines = 1;
         this.valueStyle = value;
         BaseButton.BaseButtonStyle outlineStyle = new BaseButton.BaseButtonStyle();
         outlineStyle.variant(BaseButton.ButtonVariant.OUTLINE);
         this.addButtonState = outlineStyle;
         BaseButton.BaseButtonStyle primaryStyle = new BaseButton.BaseButtonStyle();
         primaryStyle.variant(BaseButton.ButtonVariant.PRIMARY);
         IconResources iconResources = IconResources.instance;
         // The add-circle drawable is tinted for use on the primary style's background and placed
         // as the first of the compound drawables.
         ImageSource icon = new ImageSource(DrawableUtils.getDrawable(R.drawable.ico_add_circle));
         icon.setTint(AppColors.onPrimaryIcon);
         primaryStyle.icons = new CompoundDrawables(icon, null, null, null, 14);
         this.withdrawButtonState = primaryStyle;
         // The references must be created after the style fields are assigned, because each one
         // captures its receiver object here. currencyText wraps currencyStyle.
         this.addButtonOnClick = new AddButtonClickProperty(this.addButtonState);
         this.withdrawButtonOnClick = new WithdrawButtonClickProperty(this.withdrawButtonState);
         this.addButtonLoading = new AddButtonLoadingProperty(this.addButtonState);
         this.withdrawButtonLoading = new WithdrawButtonLoadingProperty(this.withdrawButtonState);
         this.currencyText = new CurrencyTextProperty(this.currencyStyle);
         this.valueText = new ValueTextProperty(this.valueStyle);
         this.titleText = new TitleTextProperty(this.titleStyle);
      }
   }
}
