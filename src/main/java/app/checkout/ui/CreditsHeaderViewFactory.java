/*
 * Function reference to the ActionPanel constructor: given a Context, it returns a new
 * ActionPanel. CreditsHeaderView passes the shared INSTANCE to its superclass to build its
 * container.
 */
package app.checkout.ui;

import android.content.Context;

import app.cards.ActionPanel;

import app.cards.ActionPanel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreditsHeaderViewFactory extends FunctionReferenceImpl implements Function1 {

  public static final CreditsHeaderViewFactory INSTANCE = new CreditsHeaderViewFactory();

  public CreditsHeaderViewFactory() {
    super(1, ActionPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

  @Override
  public Object invoke(Object o) {
    return new ActionPanel((Context) o);
  }
}
