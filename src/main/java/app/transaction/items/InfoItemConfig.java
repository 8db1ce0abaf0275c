/*
 * Fills one label/value row: labelText gets the field name, richText the value, and the text takes
 * AppColors.textColor. ProductListAdapterFactory creates one per pair and has already swapped a
 * blank value for "-".
 */
package app.transaction.items;

import app.theme.AppColors;
import app.ui.components.LabelTextWithActionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoItemConfig extends Lambda<Unit> implements Function1<LabelTextWithActionView.LabelState, Unit> {
  public final String $field;
  public final String $infoItemValue;

  public InfoItemConfig(String str, String str2) {
    super(1);
    this.$field = str;
    this.$infoItemValue = str2;
  }

  @Override
  public Unit invoke(LabelTextWithActionView.LabelState $receiver) {
    $receiver.labelText.set(this.$field);
    $receiver.setTextColor(AppColors.textColor);
    $receiver.richText.set(this.$infoItemValue);
    return Unit.INSTANCE;
  }
}
