/*
 * Card showing a product's buying price as three text views for title, currency and price, laid
 * out relative to one another. It follows a state pattern: createState builds a
 * ProductBuyingPriceState holding one AppTextViewState per view, applyState pushes each of those
 * into its view, and resetState clears them again. Text is edited through the state's bound
 * property references, so changes land in the same AppTextViewState objects that applyState hands
 * to the views.
 */
package app.receipt.view;

import android.content.Context;
import android.view.ViewGroup;

import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.layout.LifecycleScopeKt;
import app.ui.util.RelativeLayoutHelper;

import com.rensavan.smartsari.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KMutableProperty0;

public final class ProductBuyingPriceView extends StatefulContainerComponent {
	public final AppTextView currencyView;
	public final AppTextView priceView;
	public final AppTextView titleView;

	/**
	 * Per-card state: each view gets its own AppTextViewState with a preset colour, plus a
	 * property reference for editing that state's text.
	 */
	public static final class ProductBuyingPriceState {
		public final AppTextView.AppTextViewState currencyState;
		public final KMutableProperty0 currencyText;
		public final AppTextView.AppTextViewState priceState;
		public final KMutableProperty0 priceText;
		public final AppTextView.AppTextViewState titleState;
		public final KMutableProperty0 titleText;

		public ProductBuyingPriceState() {
			super();
			final AppTextView.AppTextViewState priceState = new AppTextView.AppTextViewState();
			priceState.textColor = AppColors.priceTextColor;
			this.priceState = priceState;
			final AppTextView.AppTextViewState titleState = new AppTextView.AppTextViewState();
			titleState.textColor = AppColors.titleTextColor;
			this.titleState = titleState;
			final AppTextView.AppTextViewState currencyState = new AppTextView.AppTextViewState();
			currencyState.textColor = AppColors.currencyTextColor;
			this.currencyState = currencyState;
			// The references are built after the three states exist because each one binds to its
			// state object; built earlier, they would receive a null receiver.
			this.priceText = new PriceTextProperty(this.priceState);
			this.titleText = new TitleTextProperty(this.titleState);
			this.currencyText = new CurrencyTextProperty(this.currencyState);
		}
	}

	/**
	 * The superclass builds the underlying container through the shared factory; the children are
	 * created, given ids and spacing, then added in price, title, currency order.
	 */
	public ProductBuyingPriceView(Context context) {
		super(context, ProductBuyingPriceViewFactory.INSTANCE);
		final AppTextView priceView = new AppTextView(context, TextStyle.body16Bold);
		priceView.setId2(R.id.receipt_productBuyingPriceMV_productPrice);
		BaseComponent.setMargins(priceView, null, null, null, Spacing.x8, 7, null);
		this.priceView = priceView;
		final AppTextView titleView = new AppTextView(context, TextStyle.body14);
		titleView.setId2(R.id.receipt_productBuyingPriceMV_title);
		this.titleView = titleView;
		final AppTextView currencyView = new AppTextView(context, TextStyle.body14Bold);
		currencyView.setId2(R.id.receipt_productBuyingPriceMV_priceCurrency);
		BaseComponent.setMargins(currencyView, Spacing.x4, null, null, null, 14, null);
		this.currencyView = currencyView;
		this.setId2(R.id.receipt_productBuyingPriceMV);
		final Spacing x16 = Spacing.x16;
		// Padding is 16 on three sides and 12 on the fourth, applied in the order the method takes
		// them.
		this.setContentPadding(x16, x16, x16, Spacing.x12);
		StatefulContainerComponent.addChild(this, this.priceView, 0, this.wrapContentParams(), 2, null);
		StatefulContainerComponent.addChild(this, this.titleView, 0, this.wrapContentParams(), 2, null);
		StatefulContainerComponent.addChild(this, this.currencyView, 0, this.wrapContentParams(), 2, null);

		// Relative positioning rules for the three text views.
		final class LayoutRulesBlock extends Lambda implements Function1 {
			@Override
			public Object invoke(Object o) {
				final RelativeLayoutHelper rules = (RelativeLayoutHelper) o;
				rules.alignEnd(ProductBuyingPriceView.this.currencyView);
				rules.toEndOf(ProductBuyingPriceView.this.currencyView, ProductBuyingPriceView.this.titleView);
				rules.below(ProductBuyingPriceView.this.titleView, ProductBuyingPriceView.this.priceView);
				return Unit.INSTANCE;
			}

			public LayoutRulesBlock() {
				super(1);
			}
		}
		LifecycleScopeKt.layoutRules(this, new LayoutRulesBlock());
	}

	/**
	 * Returns a new params object on each call, so no two children share one instance.
	 */
	public final ViewGroup.LayoutParams wrapContentParams() {
		return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void applyState(Object state) {
		final ProductBuyingPriceState productBuyingPriceState = (ProductBuyingPriceState) state;
		this.priceView.updateState(productBuyingPriceState.priceState);
		this.titleView.updateState(productBuyingPriceState.titleState);
		this.currencyView.updateState(productBuyingPriceState.currencyState);
	}

	@Override
	public Object createState() {
		return new ProductBuyingPriceState();
	}

	@Override
	public void resetState() {
		this.priceView.currentState = null;
		this.titleView.currentState = null;
		this.currencyView.currentState = null;
		this.boundState = null;
	}

	/** Marks the price card's rows; its class is the row type key of the change-price list. */
	public static final class Knead {
	}
}
