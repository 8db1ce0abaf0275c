package business.type;

import app.help.model.BusinessType;

import com.google.common.collect.c0;

import files.FileNameRules;

import grouping.TypeGroup;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.HashMap;

import ordering.OrderedItem;

import kotlin.jvm.internal.Intrinsics;

import sorting.ProductSort;

/**
 * One Comparator class for several unrelated element types. The kind passed to the constructor
 * picks the branch and the cast, so each instance must only see its own type.
 */
public final class BusinessSortComparator implements Comparator {

  public static final BusinessSortComparator BY_DEFAULT_ORDER = new BusinessSortComparator(0);
  public static final BusinessSortComparator BY_CODE = new BusinessSortComparator(1);
  public static final BusinessSortComparator BY_TYPE = new BusinessSortComparator(2);
  public static final BusinessSortComparator BY_PRIORITY = new BusinessSortComparator(3);
  public static final BusinessSortComparator BY_PRODUCT = new BusinessSortComparator(4);
  public static final BusinessSortComparator BY_PRICE = new BusinessSortComparator(5);
  public static final BusinessSortComparator BY_LABEL = new BusinessSortComparator(6);

  public final int kind;

  public BusinessSortComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object o1, Object o2) {
    switch (kind) {
      case 0: {
        BusinessType b1 = (BusinessType) o1;
        BusinessType b2 = (BusinessType) o2;

        HashMap<String, Integer> typePriority = BusinessTypeAdapter.TYPE_PRIORITY;

        Intrinsics.checkNotNullParameter(b1, "b1");
        Intrinsics.checkNotNullParameter(b2, "b2");

        // unknown kinds sort last
        Integer priority1 = typePriority.get(b1.getKind());
        int value1 = priority1 != null ? priority1 : 99;
        Integer priority2 = typePriority.get(b2.getKind());
        return value1 - (priority2 != null ? priority2 : 99);
      }
      case 1: {
        OrderedItem a = (OrderedItem) o1;
        OrderedItem b = (OrderedItem) o2;
        int result = Integer.compare(a.order, b.order);
        // Equal order falls back to the name, which must be non-null.
        return result == 0 ? a.name.compareTo(b.name) : result;
      }
      case 2: {
        TypeGroup.Item a = (TypeGroup.Item) o1;
        TypeGroup.Item b = (TypeGroup.Item) o2;
        // Only the type order counts, so items of the same type compare equal.
        return Integer.compare(a.type.order, b.type.order);
      }
      case 3: {
        int result = 0;
        Integer a = (Integer) o1;
        Integer b = (Integer) o2;
        c0<Integer> priority = ProductSort.PRIORITY_ORDER;
        // -1 ranks before every other value, and two -1s compare equal. Otherwise the order is
        // ascending.
        if (a == -1) {
          if (b != -1) result = -1;
        } else if (b == -1) {
          result = 1;
        } else {
          result = a - b;
        }
        return result;
      }
      case 4:
        return ProductSort.ProductItem.compareByProduct((ProductSort.ProductItem) o1, (ProductSort.ProductItem) o2);
      case 5:
        return ProductSort.ProductItem.compareByPrice((ProductSort.ProductItem) o1, (ProductSort.ProductItem) o2);
      // Kind 6 and any unlisted kind compare files by their first PREFIX_LENGTH name characters.
      // Shorter names throw StringIndexOutOfBoundsException.
      default: {
        File a = (File) o1;
        File b = (File) o2;
        Charset charset = FileNameRules.CHARSET;
        String nameA = a.getName();
        int prefixLength = FileNameRules.PREFIX_LENGTH;
        String prefixA = nameA.substring(0, prefixLength);
        String prefixB = b.getName().substring(0, prefixLength);
        return prefixA.compareTo(prefixB);
      }
    }
  }
}
