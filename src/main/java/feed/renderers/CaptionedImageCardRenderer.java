package feed.renderers;

import android.content.Context;

import com.braze.ui.contentcards.view.CaptionedImageContentCardView;

/** The content-card view for the captioned-image card (Braze's CaptionedImageContentCardView). */
public class CaptionedImageCardRenderer extends CaptionedImageContentCardView {
    public CaptionedImageCardRenderer(Context context) {
        super(context);
    }
}
