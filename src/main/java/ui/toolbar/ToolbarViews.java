/*
 * Keeps two of the views passed in: the fifth argument becomes title and the sixth becomes
 * subtitle. The two app bar layouts, the toolbar and the collapsing layout are accepted but not
 * stored.
 */
package ui.toolbar;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarViews {
    public final TextView subtitle;
    public final TextView title;

    public ToolbarViews(AppBarLayout appBarLayout, AppBarLayout appBarLayout2, androidx.appcompat.widget.Toolbar toolbar, CollapsingToolbarLayout collapsingToolbarLayout, TextView textView, TextView textView2) {
        this.title = textView;
        this.subtitle = textView2;
    }
}
