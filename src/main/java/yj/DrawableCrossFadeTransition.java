package yj;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

public class DrawableCrossFadeTransition implements Transition {
    public final int duration;
    public final boolean isCrossFadeEnabled;

    public DrawableCrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.isCrossFadeEnabled = crossFade;
    }

    @Override
    public boolean transition(Object data, Transition.ViewAdapter target) {
        Drawable drawable = (Drawable) data;
        ViewTarget viewTarget = (com.bumptech.glide.request.target.ImageViewTarget) target;
        Drawable oldDrawable = ((ImageView) viewTarget.getView()).getDrawable();
        // Fade in from transparent when the view has no drawable yet.
        if (oldDrawable == null) {
            oldDrawable = new ColorDrawable(Color.TRANSPARENT);
        }
        // Layer 0 is the old drawable and layer 1 the new one; startTransition fades from 0 to 1
        // over duration milliseconds.
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{oldDrawable, drawable});
        // With cross-fade off, the old layer stays opaque while the new one fades in over it.
        transitionDrawable.setCrossFadeEnabled(this.isCrossFadeEnabled);
        transitionDrawable.startTransition(this.duration);
        ((ImageView) viewTarget.getView()).setImageDrawable(transitionDrawable);
        // Returns true after setting the view, unlike NoTransition, which returns false and leaves the view
        // untouched.
        return true;
    }
}
