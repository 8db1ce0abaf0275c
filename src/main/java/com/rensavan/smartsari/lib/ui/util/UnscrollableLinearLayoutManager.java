package com.rensavan.smartsari.lib.ui.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class UnscrollableLinearLayoutManager extends LinearLayoutManager {

    /**
     * Public and mutable, and read again on every scroll check.
     */
    public boolean scrollEnabled = true;

    public UnscrollableLinearLayoutManager(Context context) {
        // The context argument is unused; the orientation is fixed to vertical and not reversed.
        super(RecyclerView.VERTICAL, false);
    }

    @Override
    public boolean m4() {
        return false;
    }

    // Scrolling is only allowed while scrollEnabled is set.
    @Override
    public boolean y() {
        return scrollEnabled && super.y();
    }

    @Override
    public boolean z() {
        return scrollEnabled && super.z();
    }

}
