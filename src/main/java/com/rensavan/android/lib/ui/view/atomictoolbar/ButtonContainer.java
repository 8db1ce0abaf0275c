package com.rensavan.android.lib.ui.view.atomictoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;


import kotlin.jvm.internal.Intrinsics;

/**
 * Container for Button
 * put onResizeListener to get callback on size changed
 */

public final class ButtonContainer extends LinearLayout {
    /**
     * have an access of OnResize
     */
    public OnResizeListener onResizeListener;
    /**
     * listener that provide onResize callback
     */
    public interface OnResizeListener {
        /**
         * callback called if view width/height changed only
         * @param w width
         * @param h height
         * @param old_w old W
         * @param old_h old h
         */
        void onResize(int w, int h, int old_w, int old_h);
    }

    public ButtonContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * get OnResizeListener
     * @return OnResizer Listener
     */
    public final OnResizeListener getOnResizeListener$lib_ui_release() {
        return this.onResizeListener;
    }

    /**
     * Forwards every size change to the listener when one is set; with none set, only the
     * superclass handles it.
     */
    @Override
    public void onSizeChanged(int w, int h, int old_w, int old_h) {
        // The superclass runs first, so the listener sees the view after its own handling is done.
        super.onSizeChanged(w, h, old_w, old_h);
        if (this.onResizeListener != null) {
            Intrinsics.checkNotNull(onResizeListener);
            onResizeListener.onResize(w, h, old_w, old_h);
        }
    }

    /**
     * set OnResizeListener for Button Container
     * @param OnResizeListener on Resize listener
     */
    public final void setOnResizeListener(OnResizeListener OnResizeListener) {
        // The public setter rejects null; clearing the listener goes through the module-internal
        // setter below.
        Intrinsics.checkNotNullParameter(OnResizeListener, "OnResizeListener");
        this.onResizeListener = OnResizeListener;
    }

    /**
     * set OnResizeListener for Button Container
     * @param OnResizeListener nullable on Resize listener
     */
    public final void setOnResizeListener$lib_ui_release(OnResizeListener OnResizeListener) {
        // Accepts null, which removes the listener and silences later resize callbacks.
        this.onResizeListener = OnResizeListener;
    }
}
