/*
 * Fills one business row's state: an icon on the first row of each group, the name as title, the
 * description as text, and a click listener that returns the choice. The adapter creates one per
 * bind and passes it to the row's bind method.
 */
package business.type;

import app.help.model.BusinessType;
import app.prefs.CdnHost;
import app.ui.components.TitleTextOptImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import image.model.ImageSource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessTypeBinder extends Lambda implements Function1 {

  public final boolean isFirstOfType;
  public final BusinessType businessType;
  public final BusinessTypeAdapter adapter;

  public BusinessTypeBinder(boolean isFirstOfType, BusinessType businessType, BusinessTypeAdapter adapter) {
    super(1);
    this.isFirstOfType = isFirstOfType;
    this.businessType = businessType;
    this.adapter = adapter;
  }

  @Override
  public Object invoke(Object o) {
    TitleTextOptImageView.TitleTextOptImageState binding = (TitleTextOptImageView.TitleTextOptImageState) o;
    Intrinsics.checkNotNullParameter(binding, "$this$bind");

    // Stays null for rows that are not first in their group and for kinds outside the four listed.
    ImageSource imageSource = null;
    if (isFirstOfType) {
      // Each of the four kinds in TYPE_PRIORITY maps to its own image file, built through
      // CdnHost.buildWebDrawable with the same flags. A null kind makes this String switch throw
      // NullPointerException, but only on first-of-group rows.
      switch (businessType.getKind()) {
        case "agent":
          imageSource = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_storage.png", false, 2));
          break;
        case "money":
          imageSource = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_lapak_fast.png", false, 2));
          break;
        case "other":
          imageSource = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_question.png", false, 2));
          break;
        case "grocery":
          imageSource = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_lapak_open.png", false, 2));
          break;
        default:
          break;
      }
    }
    // Always set, even to null, so the image is replaced on every bind rather than only when an
    // icon applies.
    binding.imageBinding.set(imageSource);

    String name = businessType.getName();
    binding.titleBinding.set(name);
    String description = businessType.getDescription();
    binding.textBinding.set(description);
    // A new listener per bind captures this row's business type, so a reused row never returns an
    // earlier item.
    binding.onClickListener = new BusinessTypeClickListener(adapter, businessType);

    return Unit.INSTANCE;
  }
}
