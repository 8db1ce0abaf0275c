/*
 * Holds the views of one value-proposition page so callers can set the illustration, title and
 * description without looking views up. The constructor only stores the five references it
 * receives.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of one value-proposition page (layout home_layout_value_proposition_item), as view
 * binding generates it.
 */
public final class ValuePropositionItemBinding {
    /**
     * getRoot returns this view. layout is a separate field, also typed LinearLayout.
     */
    public final LinearLayout root;
    public final LinearLayout layout;
    public final ImageView ivIllustration;
    public final TextView description;
    public final TextView title;

    public ValuePropositionItemBinding(LinearLayout root, LinearLayout layout, ImageView ivIllustration, TextView description, TextView title) {
        this.root = root;
        this.layout = layout;
        this.ivIllustration = ivIllustration;
        this.description = description;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
