/*
 * Supplies the container view for ContentSnackbar: a new PaddedContainerView for each Context it
 * is given.
 */
package app.snackbar;

import android.content.Context;

import app.ui.card.PaddedContainerView;
import kotlin.jvm.functions.Function1;

/**
 * Creates the container view of {@link ContentSnackbar}
 * */
public final class ViewFactory implements Function1<Context, PaddedContainerView> {
     /**
      * One shared stateless instance is enough, since invoke keeps no state between calls.
      */
     public static final ViewFactory INSTANCE = new ViewFactory();

     @Override
     public PaddedContainerView invoke(final Context context) {
          return new PaddedContainerView(context);
     }

     public ViewFactory() {
          super();
     }
}
