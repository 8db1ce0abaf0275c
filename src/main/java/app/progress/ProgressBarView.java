/*
 * Wraps a determinate circular progress bar as a state-driven component. createState supplies a
 * ProgressState with max 100, progress 0 and a thickness of 6 dp, and applyState copies the
 * progress, max and thickness of such a state onto the bar.
 */
package app.progress;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.StateComponent;
import app.ui.progress.CircularProgressBar;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarView extends StateComponent {
   public final CircularProgressBar progressView;

   @Override
   public Object createState() {
      return new ProgressBarView.ProgressState();
   }

   @Override
   public void applyState(Object state) {
      // The cast comes first, so a state of another type fails with ClassCastException, and a null
      // state fails the null check that follows.
      ProgressBarView.ProgressState progressState = (ProgressBarView.ProgressState)state;
      Intrinsics.checkNotNullParameter(progressState, "state");
      CircularProgressBar progressBar = this.progressView;
      progressBar.setProgress(progressState.progress);
      progressBar.setMax(progressState.max);
      progressBar.setThickness(progressState.thickness);
   }

   public ProgressBarView(Context context) {
      CircularProgressBar progressBar = new CircularProgressBar(context, null, R.attr.progressBarStyle);
      progressBar.setIndeterminate(false);
      // The bar fills its parent in both width and height.
      progressBar.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      this.progressView = progressBar;
   }

   @Override
   public View getView() {
      return this.progressView;
   }

   public static final class ProgressState {
      public int max;
      public int progress;
      public int thickness;

      public ProgressState() {
         this.max = 100;
         // Thickness is stored in pixels, converted from 6 dp for the device's density.
         this.thickness = AppUtils.dpToPxInt(6);
      }
   }
}
