package rp;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BindingAdapter;

/** Puts a layout manager and a new BindingAdapter on a RecyclerView. */
public final class RecyclerViewExtensions {

    /** The last argument is the unused marker of a call with defaults. */
    public static BindingAdapter setupAdapter(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager,
            boolean hasStableIds, Object unused) {
        recyclerView.setLayoutManager(layoutManager);
        BindingAdapter adapter = new BindingAdapter(hasStableIds);
        recyclerView.setAdapter(adapter);
        return adapter;
    }
}
