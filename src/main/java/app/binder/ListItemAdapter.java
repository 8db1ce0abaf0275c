package app.binder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemPosition;
import app.adapter2.ItemRegistry;

import fs.b_2;

import fw.l_2;
import fw.p_2;
import fw.q_2;

import java.util.List;

public class ListItemAdapter<T, VH extends RecyclerView.ViewHolder> {
    /**
     * Starts at -1 in both constructors.
     */
    public int position;
    public final List<T> items;
    public ItemRegistry registry;

    public l_2<? super T, Long> itemIdProvider;

    public p_2<? super VH, ? super T, uv.l_2> rebindCallback;

    public p_2<? super VH, ? super T, uv.l_2> bindCallback;

    public l_2<? super Context, ? extends VH> viewHolderFactory;

    public ListItemAdapter() {
        // Without a list, items stays null.
        this.items = null;
        this.position = -1;
    }

    public ListItemAdapter(List<? extends T> items) {
        this.position = -1;
        //noinspection unchecked
        this.items = (List<T>) items;
    }

    /**
     * A missing provider, a null id, or an item the provider cannot take as T all give -1.
     */
    public long getItemId(Object item) {
        try {
            //noinspection unchecked
            l_2<? super T, Long> function1 = this.itemIdProvider;
            Long l = function1 != null ? function1.invoke((T) item) : null;
            return l != null ? l : -1;
        } catch (ClassCastException unused) {
            return -1;
        }
    }

    /**
     * A ClassCastException while binding is swallowed and the item is left unbound.
     */
    public void bindItem(ItemPosition position, Object item, RecyclerView.ViewHolder viewHolder) {
        try {
            ((q_2) getBindItemCallback()).f(position, (T) item, viewHolder);
        } catch (ClassCastException unused) {
        }
    }

    // Fails unless a subclass overrides it.
    public q_2<ItemPosition, T, VH, uv.l_2> getBindItemCallback() {
        b_2.D3("onBindItem");
        throw null;
    }

    /**
     * Does nothing when getPositionCallback returns null, as the base class always does.
     */
    public void bindHolder(RecyclerView.ViewHolder holder) {
        try {
            p_2<Integer, VH, uv.l_2> positionCallback = getPositionCallback();
            if (positionCallback != null) {
                ((p_2) positionCallback).invoke(holder.f(), holder);
            }
        } catch (ClassCastException unused) {
        }
    }

    public p_2<Integer, VH, uv.l_2> getPositionCallback() {
        return null;
    }
}
