package invoice.tinform;

import android.widget.ImageView;
import app.blocks.ImageBlock;
import app.blocks.ImageBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import image.model.ImageSource;
import app.image3.ImageSize;
import app.imageview.ImageViewHolder;

/**
 * Configures a new image item's state by setting an ImageSource request and an image size on the
 * item's imageOptions, then setting the scale type to FIT_CENTER, and returns Unit. The shared
 * INSTANCE captures nothing, so every item gets the same fixed image and layout.
 */
public final class FitCenterImageBuilder extends Lambda implements Function1 {
   public static final FitCenterImageBuilder INSTANCE = new FitCenterImageBuilder();

   @Override
   public Object invoke(Object o) {
      ImageBlock.ImageState $this$newItem = (ImageBlock.ImageState) o;
      Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
      ImageSource source = new ImageSource(2131165698);
      // The request and size are written into the item's own imageOptions object, the same one
      // whose scale type is set below, so all three settings land on that item.
      ImageViewHolder.ImageState $this$apply = $this$newItem.imageOptions;
      $this$apply.request = source;
      $this$apply.setImageSize(new ImageSize(-1, -2, 0, 0.0F, 12));
      ImageView.ScaleType type = ImageView.ScaleType.FIT_CENTER;
      Intrinsics.checkNotNullParameter(type, "value");
      $this$newItem.imageOptions.setScaleType(type);
      return Unit.INSTANCE;
   }

   public FitCenterImageBuilder() {
      super(1);
   }
}
