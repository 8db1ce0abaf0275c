/*
 * Factory that takes a Context, builds a SectionHeaderView with the app's BACKGROUND colour and
 * returns it typed as BaseComponent. Each call makes a new view, so the caller owns and attaches
 * that instance.
 */
package invoice.list.ui;

import android.content.Context;

import app.theme.AppColors;

import app.ui.component.BaseComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sectionheader.SectionHeaderView;

public final class CreateAppBarLambda extends Lambda implements Function1 {
   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      Intrinsics.checkNotNullParameter(context, "context");
      BaseComponent sectionHeader = new SectionHeaderView(context);
      sectionHeader.setBackgroundColor(AppColors.BACKGROUND);
      return sectionHeader;
   }

   public CreateAppBarLambda() {
      super(1);
   }
}
