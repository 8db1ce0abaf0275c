/*
 * Gives one shared Function1 that StatefulContainerComponent can call with a Context to get a new
 * ActionPanel container. Each call builds a separate panel, so the singleton holds no state.
 */
package ui.forms;

import android.content.Context;

import androidx.appcompat.widget.u0_2;

import app.cards.ActionPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference for the ActionPanel container of TextFieldItem.
public final class TextViewCreator extends FunctionReferenceImpl implements Function1 {
   public static final TextViewCreator INSTANCE = new TextViewCreator();

   public TextViewCreator() {
      super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      // The argument is cast to Context; any other type throws ClassCastException.
      return new ActionPanel((Context) o);
   }
}
