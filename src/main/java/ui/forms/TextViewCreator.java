package ui.forms;

import android.content.Context;

import androidx.appcompat.widget.u0_2;

import app.cards.ActionPanel;

import fw.l_2;

import gw.i_2;

// Constructor reference for the ActionPanel container of TextFieldItem.
public final class TextViewCreator extends i_2 implements l_2 {
   public static final TextViewCreator INSTANCE = new TextViewCreator();

   public TextViewCreator() {
      // Arity 1 and this signature describe the ActionPanel(Context) constructor.
      super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      // A non-Context argument throws ClassCastException before anything is built.
      Context context = (Context) o;
      return u0_2.m(context, "p0", context);
   }
}
