package androidx.fragment.app;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding of the value-proposition screen (layout home_fragment_value_proposition), as view
 * binding generates it; the shrinker placed it under this name (not part of AndroidX).
 */
public final class e0 {
    public final LinearLayout rootView;
    public final LinearLayout layout;
    public final ImageView ivLogo;
    public final ViewPager2 viewPager;

    public e0(LinearLayout rootView, LinearLayout layout, ImageView ivLogo, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivLogo = ivLogo;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
