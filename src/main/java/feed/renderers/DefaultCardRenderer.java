package feed.renderers;

import android.content.Context;

import com.braze.ui.contentcards.view.DefaultContentCardView;

/** The content-card view for any other card type (Braze's DefaultContentCardView). */
public class DefaultCardRenderer extends DefaultContentCardView {
    public DefaultCardRenderer(Context context) {
        super(context);
    }
}
