/*
 * Layout manager that keeps flexbox layout but converts any params passed to generateLayoutParams
 * into FlexboxLayoutManager.LayoutParams built from them, so the RecyclerView always receives
 * flexbox params.
 */
package com.rensavan.android.lib.component.atom.structure;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class FlexListBaseAV$getFlexBoxLayoutManager$2 extends FlexboxLayoutManager {
    public FlexListBaseAV$getFlexBoxLayoutManager$2(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new FlexboxLayoutManager.LayoutParams(layoutParams);
    }
}
