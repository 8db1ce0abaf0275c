package com.rensavan.smartsari.feature.game_credit.presentation.denom_list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppUtils;
import dralabex.denomlist.DenomListAdapter;
import dralabex.denomlist.ObserveStateContinuation;

/**
 * The dispatch branches of UiEventDispatcher (app.subscribers) for this package, moved here
 * unchanged so the dispatcher does not name these screens; they forward to it as CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onUiEvent(Object target, int kind, Object value) {
        switch (kind) {
            case 15:
                renderDenomState((PelbeTecDenomListFragment) target, (PelbeTecDenomListViewModel.ViewState) value);
                return;
        }
    }

    public static void renderDenomState(PelbeTecDenomListFragment fragment, PelbeTecDenomListViewModel.ViewState state) {
        boolean hasSelection = true;
        FrameLayout.LayoutParams params = null;
        int currentState = state.currentState;
        if (currentState != 2) {
            if (currentState != 3) {
                if (currentState == 5) {
                    RecyclerView.Adapter<?> itemsAdapter = fragment.itemsAdapter;
                    if (itemsAdapter != null) {
                        itemsAdapter.Z(0);
                    }
                    RecyclerView.Adapter<?> itemsAdapter2 = fragment.itemsAdapter;
                    if (itemsAdapter2 != null) {
                        itemsAdapter2.Z(1);
                    }
                }
            } else {
                Number number = state.lastSelectedProductIndex;
                if (number != null) {
                    int intValue = number.intValue();
                    DenomListAdapter denomAdapter = fragment.denomAdapter;
                    if (denomAdapter != null) {
                        denomAdapter.updateItemFlag(intValue, false);
                    }
                }
                Number number2 = state.selectedProductIndex;
                if (number2 != null) {
                    int intValue2 = number2.intValue();
                    DenomListAdapter denomAdapter2 = fragment.denomAdapter;
                    if (denomAdapter2 != null) {
                        denomAdapter2.updateItemFlag(intValue2, true);
                    }
                }
            }
        } else {
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            kotlinx.coroutines.BuildersKt.launch$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), fragment.getCoroutineContext(), 0, new ObserveStateContinuation(state, fragment, null), 2, null);
        }
        if (state.selectedProductIndex == null) {
            hasSelection = false;
        }
        View view = fragment.bottomBarView;
        if (view != null) {
            AppUtils.setVisibilityFromBoolean(view, hasSelection);
        }
        ViewGroup viewGroup = fragment.rootLayout;
        if (viewGroup != null) {
            ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
            FrameLayout.LayoutParams frameParams;
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                frameParams = (FrameLayout.LayoutParams) layoutParams;
            } else {
                frameParams = null;
            }
            if (frameParams != null) {
                frameParams.bottomMargin = hasSelection ? AppUtils.dpToPxInt(60) : AppUtils.dpToPxInt(0);
                params = frameParams;
            }
            viewGroup.setLayoutParams(params);
        }
    }

}
