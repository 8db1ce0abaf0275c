/*
 * A vertical, non-reversed RecyclerView layout manager whose scrolling can be switched off at run
 * time through the public scrollEnabled flag. It also turns off predictive item animations.
 */
package com.rensavan.smartsari.lib.ui.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class UnscrollableLinearLayoutManager extends LinearLayoutManager {

    public boolean scrollEnabled = true;

    public UnscrollableLinearLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    // Scrolling is only allowed while scrollEnabled is set.
    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        // ANDed with super, so with the vertical orientation set in the constructor only vertical
        // scrolling can become true.
        return scrollEnabled && super.canScrollVertically();
    }

}
