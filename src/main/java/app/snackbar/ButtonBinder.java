/*
 * Fills an image state from a ContentBuilder. A set icon first overwrites the builder's
 * customIcon, so the builder itself changes. The chosen image is then tinted with the builder's
 * text color and stored on the state, or null clears it.
 */
package app.snackbar;

import app.imageview.StatefulImageView;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ButtonBinder extends Lambda<Unit> implements Function1<StatefulImageView.ImageState, Unit> {
     public final ContentSnackbar.ContentBuilder state;

     @Override
     public Unit invoke(final StatefulImageView.ImageState bind) {
          final ContentSnackbar.ContentBuilder builder = this.state;
          // A null icon leaves any earlier customIcon in place.
          if (builder.icon != null) {
               builder.customIcon = builder.icon;
          }
          final ImageSource imageData = builder.customIcon;
          if (imageData != null) {
               imageData.setTint(builder.colors.getTextColor());
          }
          bind.imageData = imageData;
          return Unit.INSTANCE;
     }

     public ButtonBinder(final ContentSnackbar.ContentBuilder state) {
          super(1);
          this.state = state;
     }
}
