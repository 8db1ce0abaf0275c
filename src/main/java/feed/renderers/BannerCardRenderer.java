package feed.renderers;

import android.content.Context;

import com.braze.ui.contentcards.view.ImageOnlyContentCardView;

/** The content-card view for the image-only (banner) card (Braze's ImageOnlyContentCardView). */
public class BannerCardRenderer extends ImageOnlyContentCardView {
    public BannerCardRenderer(Context context) {
        super(context);
    }
}
