package com.rensavan.android.lib.ui.view.atomictoolbar;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rensavan.smartsari.R;

import toolbar.ToolbarConnection;

import app.util.AppUtils;
import android.view.ViewGroup;

/**
 * a toolbar
 */
public class AtomicToolbar extends LinearLayout {
    /**
     * status if toolbar is bordered toolbar or not
     */
    public boolean borderedToolbar;
    /**
     * connection
     */
    public ToolbarConnection connection;

    /**
     * set connection
     *
     * @param connection toolbar connection
     */
    public void setConnection(ToolbarConnection connection) {
        // The connection is stored before anything else in this method runs.
        this.connection = connection;
        // flag 2 marks a debuggable application
        if ((getContext().getApplicationInfo().flags & 2) != 0) {
        }
        throw null;
    }

    /**
     * set bordered toolbar for the toolbar element
     *
     * @param borderedToolbar status
     */
    public void setBorderedToolbar(boolean borderedToolbar) {
        int standardMargin = AppUtils.getDimensionPixelSizeSafe(R.dimen.standard_margin);
        int standardMarginMulti2 = AppUtils.getDimensionPixelSizeSafe(R.dimen.standard_marginx2);
        // The flag is stored before the layout params are built.
        this.borderedToolbar = borderedToolbar;
        // -1 is MATCH_PARENT, so the params fill the parent in both directions.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Left and right get the doubled margin, top and bottom the single one.
        layoutParams.setMargins(standardMarginMulti2, standardMargin, standardMarginMulti2, standardMargin);
        throw null;
    }

    /**
     * @param statusInDebugModeTV a text
     */
    public void setStatusInDebugMode(String statusInDebugModeTV) {
        throw null;
    }

    /**
     * @param statusInDebugModeOnClickListener on click listener
     */
    public void setStatusInDebugModeClickListener(OnClickListener statusInDebugModeOnClickListener) {
        throw null;
    }

    protected AtomicToolbar() {
        super(null);
    }

}
