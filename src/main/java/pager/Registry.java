package pager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.rensavan.smartsari.R;

/**
 * View binding of R.layout.shared_res_layout_pager: an app bar above a view pager.
 */
public final class Registry {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ViewPager viewPager;
    /** The same pager, under the name the history pager screen uses. */
    public final ViewPager pager;

    private Registry(LinearLayout rootView, AppBarLayout appBarLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.viewPager = viewPager;
        this.pager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static Registry bind(View rootView) {
        return new Registry((LinearLayout) rootView, rootView.findViewById(R.id.appBarLayout), rootView.findViewById(R.id.viewPager));
    }
}
