package app.faq;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;

import gw.j;

/**
 * Navigation click that runs the activity's onBackPressed.
 */
public final class BackClickAction extends j implements fw.l_2 {
    public final FAQFragment fragment;

    public BackClickAction(FAQFragment fAQFragment) {
        super(1);
        this.fragment = fAQFragment;
    }

    @Override
    public Object invoke(Object obj) {
        fs.b_2.H0((View) obj, "it");
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return uv.l_2.a;
    }
}
