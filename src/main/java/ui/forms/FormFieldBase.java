/*
 * Abstract base for form fields whose container is a PaddedBoxView built by ViewCreator. The
 * constructor pads the field by Spacing.x12 horizontally and Spacing.x8 vertically and sizes it to
 * wrap its content both ways.
 */
package ui.forms;

import android.content.Context;
import android.view.View;

import app.ui.card.PaddedBoxView;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class FormFieldBase<S extends FormFieldBase.FieldProps> extends StatefulContainerComponent<S, PaddedBoxView> {
   public FormFieldBase(Context context) {
      super(context, ViewCreator.INSTANCE);
      this.applyHorizontalVertical(Spacing.x12, Spacing.x8);
      // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT.
      Integer wrapContent = -2;
      this.setSize(wrapContent, wrapContent);
   }

   /**
    * Nothing in this class reads enabled or onViewReady; they are declared for subclasses.
    */
   public abstract static class FieldProps {
      public boolean enabled;
      public Function1<? super View, Unit> onViewReady;
   }
}
