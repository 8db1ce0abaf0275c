/*
 * Immutable section item carrying a loading flag and optional product-name image info, with
 * value-based equals, hashCode and toString over both fields.
 */
package app.productname;

import app.checkout.model.ImageInfo;
import app.ui.section.SectionItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProductNameState implements SectionItem {
  public final boolean isLoading;
  public final ImageInfo productNameInfo;

  public ProductNameState(boolean isLoading, ImageInfo imageInfo, int mask) {
    // Bit 0 of the mask selects the default for isLoading; productNameInfo always takes its default.
    isLoading = (mask & 1) != 0 ? true : isLoading;
    this.isLoading = isLoading;
    this.productNameInfo = null;
  }

  public ProductNameState(boolean isLoading, ImageInfo imageInfo) {
    this.isLoading = isLoading;
    this.productNameInfo = imageInfo;
  }

  /**
   * With no arguments the item starts loading with no image info.
   */
  public ProductNameState() {
    this(true, null);
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ProductNameState)) {
      return false;
    }
    ProductNameState that = (ProductNameState) other;
    if (this.isLoading != that.isLoading) {
      return false;
    }
    // areEqual treats two nulls as equal and otherwise compares with equals.
    if (!Intrinsics.areEqual(this.productNameInfo, that.productNameInfo)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // For example, isLoading true with null info gives 1 * 31 + 0 = 31, and isLoading false with
    // null info gives 0, so equal items always hash alike.
    int loading = this.isLoading ? 1 : 0;
    int loadingHash = 0;
    if (loading != 0) {
      loadingHash = loading;
    }
    int result = loadingHash * 31;
    ImageInfo imageInfo = this.productNameInfo;
    return result + (imageInfo == null ? 0 : imageInfo.hashCode());
  }

  public String toString() {
    return "ProductNameState(isLoading=" + this.isLoading + ", productNameInfo=" + this.productNameInfo + ")";
  }
}
