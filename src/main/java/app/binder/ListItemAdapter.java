/*
 * Wraps a list of items of type T with optional callbacks that a RecyclerView adapter calls for
 * each item. getItemId turns an item into an id through itemIdProvider. bindItem hands an item and
 * its holder to the callback a subclass supplies, and bindHolder reports a holder's adapter
 * position to an optional callback. A type mismatch caught as ClassCastException ends quietly:
 * getItemId returns -1 and the bind methods do nothing.
 */
package app.binder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemPosition;
import app.adapter2.ItemRegistry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;
import kotlin.Unit;

public class ListItemAdapter<T, VH extends RecyclerView.ViewHolder> {
    /**
     * Starts at -1 in both constructors.
     */
    public int position;
    public final List<T> items;
    public ItemRegistry registry;

    public Function1<? super T, Long> itemIdProvider;

    public Function2<? super VH, ? super T, Unit> rebindCallback;

    public Function2<? super VH, ? super T, Unit> bindCallback;

    public Function1<? super Context, ? extends VH> viewHolderFactory;

    public ListItemAdapter() {
        this.items = null;
        this.position = -1;
    }

    public ListItemAdapter(List<? extends T> items) {
        this.position = -1;
        //noinspection unchecked
        this.items = (List<T>) items;
    }

    /**
     * Yields -1 when no provider is set, when it returns null, or when a ClassCastException is
     * thrown. The cast to T is unchecked, so a wrong item type only fails inside the provider.
     */
    public long getItemId(Object item) {
        try {
            //noinspection unchecked
            Function1<? super T, Long> function1 = this.itemIdProvider;
            Long l = function1 != null ? function1.invoke((T) item) : null;
            return l != null ? l : -1;
        } catch (ClassCastException unused) {
            return -1;
        }
    }

    public void bindItem(ItemPosition position, Object item, RecyclerView.ViewHolder viewHolder) {
        try {
            ((Function3) getBindItemCallback()).invoke(position, (T) item, viewHolder);
        } catch (ClassCastException unused) {
        }
    }

    // Fails unless a subclass overrides it.
    public Function3<ItemPosition, T, VH, Unit> getBindItemCallback() {
        Intrinsics.throwUninitializedPropertyAccessException("onBindItem");
        throw null;
    }

    public void bindHolder(RecyclerView.ViewHolder holder) {
        try {
            Function2<Integer, VH, Unit> positionCallback = getPositionCallback();
            if (positionCallback != null) {
                ((Function2) positionCallback).invoke(holder.getAdapterPosition(), holder);
            }
        } catch (ClassCastException unused) {
        }
    }

    public Function2<Integer, VH, Unit> getPositionCallback() {
        return null;
    }
}
