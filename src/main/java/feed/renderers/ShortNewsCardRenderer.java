package feed.renderers;

import android.content.Context;

import com.braze.ui.contentcards.view.ShortNewsContentCardView;

/** The content-card view for the short-news card (Braze's ShortNewsContentCardView). */
public class ShortNewsCardRenderer extends ShortNewsContentCardView {
    public ShortNewsCardRenderer(Context context) {
        super(context);
    }
}
