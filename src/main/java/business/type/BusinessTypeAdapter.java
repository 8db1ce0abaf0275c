/*
 * Feeds a RecyclerView list from which the user picks a business type. While loading is true it
 * shows seven shimmer placeholder rows. Otherwise items holds BusinessType entries split into
 * groups by Unit markers, and each marker is drawn as a separator line. Each business row is
 * filled by BusinessTypeBinder, whose click listener hands the choice back through the owning
 * fragment.
 */
package business.type;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.grid.SeparatorLineView;
import app.help.model.BusinessType;
import app.ui.components.ShimmerTitleTextOptImageView;
import app.ui.components.TitleTextOptImageView;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.ContextFactory;

public final class BusinessTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Rank of each business kind for TYPE_ORDER, lower first; BusinessTypeBinder picks icons by
   * these same four keys.
   */
  public static final HashMap<String, Integer> TYPE_PRIORITY = MapsKt.hashMapOf(
      new Pair<>("grocery", 0),
      new Pair<>("money", 1),
      new Pair<>("agent", 2),
      new Pair<>("other", 3)
  );

  public static final Comparator<BusinessType> TYPE_ORDER = BusinessSortComparator.BY_DEFAULT_ORDER;

  public final Context context;
  public final Fragment fragment;
  /**
   * Mixes BusinessType rows with Unit entries that mark group breaks. After replacing it or
   * changing loading, the RecyclerView must be notified before it redraws.
   */
  public List<?> items; // <Unit, BusinessType>
  /**
   * Starts true, so a new adapter shows placeholders until the caller clears the flag.
   */
  public boolean loading;

  public BusinessTypeAdapter(Context context, Fragment fragment) {
    this.context = context;
    this.fragment = fragment;
    this.items = EmptyList.INSTANCE;
    this.loading = true;
  }

  @Override
  public int getItemCount() {
    // While loading, the count is a fixed seven no matter what items holds.
    return loading ? 7 : items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // View types are 1 for a business row, 2 for a Unit separator and 3 for a shimmer placeholder.
    // While loading, items is never read, so the empty list causes no lookup.
    int viewType;
    if (loading) {
      viewType = 3;
    } else if (items.get(position) instanceof Unit) {
      viewType = 2;
    } else {
      viewType = 1;
    }
    return viewType;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    RecyclerView.ViewHolder viewHolder;
    if (viewType == 1) {
      viewHolder = new BusinessItemViewHolder(new TitleTextOptImageView(context, ItemViewFactory.INSTANCE, DividerViewFactory.INSTANCE));
    } else if (viewType == 2) {
      viewHolder = new ActionViewHolder(new SeparatorLineView(context));
    } else if (viewType == 3) {
      viewHolder = new DividerViewHolder(new ShimmerTitleTextOptImageView(context));
    } else {
      // Any view type other than these three is rejected.
      throw new IllegalStateException(ContextFactory.format("Item type must be one of [1, 2]. Got ", viewType));
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    // The type is recomputed from the current data, not read from the holder, so the casts below
    // assume items and loading match what the holder was created for.
    int viewType = getItemViewType(position);
    if (viewType == 1) {
      BusinessItemViewHolder itemHolder = (BusinessItemViewHolder) holder;
      BusinessType businessType = (BusinessType) items.get(position);
      // A row is first in its group when it starts the list or follows a Unit marker, and only
      // such rows get an icon. Example: in [grocery A, grocery B, Unit, money C], A and C are
      // first and B is not.
      boolean isFirstOfType = position == 0 || items.get(position - 1) instanceof Unit;
      itemHolder.binding.bind(new BusinessTypeBinder(isFirstOfType, businessType, this));
    } else if (viewType == 2) {
      ((ActionViewHolder) holder).binding.bind(EmptyBinder.INSTANCE);
    } else if (viewType == 3) {
      DividerViewHolder dividerHolder = (DividerViewHolder) holder;
      // The position is passed on so DividerBinder can treat row 0 differently.
      dividerHolder.binding.bind(new DividerBinder(position));
    }

  }

  /**
   * Wraps the separator line drawn for Unit entries.
   */
  public static final class ActionViewHolder extends RecyclerView.ViewHolder {
    public SeparatorLineView binding;

    public ActionViewHolder(SeparatorLineView binding) {
      super(binding.view);
      this.binding = binding;
    }
  }

  /**
   * Wraps a business row view built with ItemViewFactory and DividerViewFactory.
   */
  public static final class BusinessItemViewHolder extends RecyclerView.ViewHolder {
    public TitleTextOptImageView binding;

    public BusinessItemViewHolder(TitleTextOptImageView binding) {
      super(binding.getView());
      this.binding = binding;
    }
  }

  /**
   * Wraps a shimmer placeholder row shown while loading.
   */
  public static final class DividerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerTitleTextOptImageView binding;

    public DividerViewHolder(ShimmerTitleTextOptImageView binding) {
      super(binding.getView());
      this.binding = binding;
    }
  }
}
