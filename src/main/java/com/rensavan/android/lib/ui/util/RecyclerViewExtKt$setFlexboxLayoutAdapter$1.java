/*
 * Flexbox layout manager for a RecyclerView that converts any layout params it is given into
 * flexbox layout params.
 */
package com.rensavan.android.lib.ui.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Flexbox layout manager that wraps plain layout params into flexbox layout params.
 */
public final class RecyclerViewExtKt$setFlexboxLayoutAdapter$1 extends FlexboxLayoutManager {
      @Override
      public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
          Intrinsics.checkNotNullParameter(lp, "lp");
          // The flexbox copy keeps the width, height and margins of lp, so child views get
          // flexbox-specific params.
          return new FlexboxLayoutManager.LayoutParams(lp);
      }

      protected RecyclerViewExtKt$setFlexboxLayoutAdapter$1() {
          super(null);
      }
  }
