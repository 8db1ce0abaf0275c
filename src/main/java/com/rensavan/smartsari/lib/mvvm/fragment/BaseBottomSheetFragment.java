/*
 * Base for bottom-sheet dialogs whose subclasses supply a title and may supply a close listener
 * and a height mode. onViewCreated reads the height mode to size the dialog's design_bottom_sheet
 * container, then posts an ActionRunnable on the view. buildView feeds the same title, listener
 * and mode into a HeaderSheetView's state and returns its view, so the header's expanded flag and
 * the sheet height both follow getHeightMode.
 */
package com.rensavan.smartsari.lib.mvvm.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.cards.ActionPanel;
import app.ui.component.StatefulContainerComponent;
import app.ui.components.HeaderSheetView;
import app.dispatch.ActionRunnable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

abstract public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

  public static final int MODE_DEFAULT = 0;

  public abstract String getTitle();

  /**
   * Defaults to getCloseClickListener, so a subclass may override either name; a null result is
   * handed to the header's state as is.
   */
  public Function1<View, Unit> getBindListener() { return getCloseClickListener(); }

  // The name some sheets override instead of getBindListener: the header's close-click listener.
  public Function1<View, Unit> getCloseClickListener() {
    return null;
  }

  @Override
  public int getTheme() {
    return com.rensavan.smartsari.R.style.BottomSheetDialogTheme;
  }

  /**
   * Only 2 is treated specially below: it gives a match-parent sheet and an expanded header, while
   * 0 and every other value keep wrap-content height.
   */
  public int getHeightMode() {
    return MODE_DEFAULT;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // getDialog is null when the fragment is not shown as a dialog, and then the height step is
    // skipped entirely.
    Dialog dialog = getDialog();
    View bottomSheet = dialog == null ? null : dialog.findViewById(
        com.rensavan.smartsari.R.id.design_bottom_sheet
    );
    ViewGroup.LayoutParams params = bottomSheet == null ? null : bottomSheet.getLayoutParams();
    if (params != null) {
      int heightPixel;
      switch (getHeightMode()) {
        case MODE_DEFAULT:
          heightPixel = ViewGroup.LayoutParams.WRAP_CONTENT;
          break;
        case 2:
          heightPixel = ViewGroup.LayoutParams.MATCH_PARENT;
          break;
        default:
          heightPixel = ViewGroup.LayoutParams.WRAP_CONTENT;
      }
      params.height = heightPixel;
    }
    view.post(new ActionRunnable(view, 7));
  }

  public final View buildView() {
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    StatefulContainerComponent<HeaderSheetView.SheetState, ActionPanel> sheetContainer =
        new HeaderSheetView(context);
    sheetContainer.updateState(receiver -> {
      HeaderSheetView.SheetState state = receiver;
      Intrinsics.checkNotNullParameter(state, "$this$bind");
      state.titleModel.text = getTitle();
      state.onClickClose = getBindListener();
      state.expanded = getHeightMode() == 2;
      return Unit.INSTANCE;
    });
    return sheetContainer.getView2();
  }
}
