/*
 * Zero-argument function, shared through INSTANCE, that builds the card background as a
 * GradientDrawable with a border stroke, a card fill colour and radius4 corners.
 */
package app.ui.components;

import android.graphics.drawable.GradientDrawable;

import app.theme.AppColors;
import app.theme.RadiusDimens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardBorderFactory extends Lambda implements Function0 {
  public static final CardBorderFactory INSTANCE = new CardBorderFactory();

  public CardBorderFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Each invoke returns a new drawable; the stroke width is read from CardCenterImageLabelView,
    // so that class must be loaded first.
    GradientDrawable drawable = new GradientDrawable();
    drawable.setStroke(CardCenterImageLabelView.borderWidth, AppColors.borderColor);
    drawable.setColor(AppColors.cardBackgroundColor);
    drawable.setCornerRadius(RadiusDimens.radius4);
    return drawable;
  }
}
