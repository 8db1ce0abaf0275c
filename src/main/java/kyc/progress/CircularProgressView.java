/*
 * Stateful container that shows a circular progress bar with a title centered in it. The
 * constructor creates both children with fixed ids and makes the container full width and content
 * height. It adds the bar, horizontally centered at a fixed square size, and then the title.
 * createState returns a fresh ProgressState, and applyState pushes its progress info and title
 * state into the two children. resetState clears the state of both children and of the container.
 */
package kyc.progress;

import android.content.Context;
import android.widget.FrameLayout;

import app.progress.ProgressBarView;
import app.theme.AppColors;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.Title14OrTitle27Text;
import app.ui.components3.TitleTextView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KMutableProperty0;
import android.view.Gravity;
import android.view.ViewGroup;

public final class CircularProgressView extends StatefulContainerComponent {
   public final ProgressBarView progressBar;
   public final Title14OrTitle27Text titleView;

   @Override
   public Object createState() {
      return new ProgressState();
   }

   @Override
   public void applyState(Object stateObject) {
      // Any other state type fails the cast with ClassCastException, and a null state fails the
      // not-null check.
      ProgressState state = (ProgressState)stateObject;
      Intrinsics.checkNotNullParameter(state, "state");
      this.progressBar.updateState(state.progressInfo);
      this.titleView.updateState(state.builder);
   }

   @Override
   public void resetState() {
      this.progressBar.state = null;
      this.titleView.state = null;
      this.state = null;
   }

   public CircularProgressView(Context context) {
      // Fields are assigned only after this call returns, so the children are not yet set while
      // the superclass constructor runs.
      super(context, CircularProgressViewFactory.INSTANCE);
      Intrinsics.checkNotNullParameter(context, "context");
      ProgressBarView progressBar = new ProgressBarView(context);
      progressBar.setId(R.id.kyc_circularProgressMV_progressBar);
      this.progressBar = progressBar;
      Title14OrTitle27Text titleView = new Title14OrTitle27Text(context, 1);
      titleView.setId(R.id.kyc_circularProgressMV_title);
      this.titleView = titleView;
      this.setId(R.id.kyc_circularProgressMV);
      this.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Both sides are 120 dp, converted to pixels by AppUtils.dpToPxInt, which makes the bar
      // square.
      FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(AppUtils.dpToPxInt(120), AppUtils.dpToPxInt(120));
      progressParams.gravity = Gravity.CENTER_HORIZONTAL;
      // Mask 2 leaves the index argument at its default value.
      StatefulContainerComponent.addComponent$default(this, this.progressBar, 0, progressParams, 2, null);
      FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      titleParams.gravity = Gravity.CENTER;
      StatefulContainerComponent.addComponent$default(this, this.titleView, 0, titleParams, 2, null);
   }

   /**
    * Mutable state for the view. progressInfo feeds the bar and builder feeds the title. The three
    * property references read and write the title text and the bar's max and progress.
    */
   public static final class ProgressState {
      public ProgressBarView.ProgressState progressInfo;
      public final TitleTextView.TitleTextViewState builder;
      public final KMutableProperty0 textBinding;
      public final KMutableProperty0 progressMaxBinding;
      public final KMutableProperty0 progressBinding;

      public ProgressState() {
         this.progressInfo = new ProgressBarView.ProgressState();
         TitleTextView.TitleTextViewState titleState = new TitleTextView.TitleTextViewState();
         titleState.textColor = AppColors.titleText;
         this.builder = titleState;
         this.textBinding = new MutablePropertyReference0Impl(this.builder, TitleTextView.TitleTextViewState.class, "text", "getText()Ljava/lang/String;", 0) {
            @Override
            public Object get() {
               return ((TitleTextView.TitleTextViewState)this.receiver).text;
            }

            @Override
            public void set(Object value) {
               ((TitleTextView.TitleTextViewState)this.receiver).text = (String)value;
            }
         };
         // The references hold the objects assigned at construction. If progressInfo is
         // reassigned, progressMaxBinding and progressBinding stay on the earlier object.
         this.progressMaxBinding = new MutablePropertyReference0Impl(this.progressInfo, ProgressBarView.ProgressState.class, "progressMax", "getProgressMax()I", 0) {
            @Override
            public Object get() {
               return ((ProgressBarView.ProgressState)this.receiver).max;
            }

            @Override
            public void set(Object value) {
               ((ProgressBarView.ProgressState)this.receiver).max = ((Number)value).intValue();
            }
         };
         // The setters accept any Number and keep its intValue, so a Long 300 stores 300. A
         // non-Number value throws ClassCastException.
         this.progressBinding = new MutablePropertyReference0Impl(this.progressInfo, ProgressBarView.ProgressState.class, "progress", "getProgress()I", 0) {
            @Override
            public Object get() {
               return ((ProgressBarView.ProgressState)this.receiver).progress;
            }

            @Override
            public void set(Object value) {
               ((ProgressBarView.ProgressState)this.receiver).progress = ((Number)value).intValue();
            }
         };
      }
   }
}
