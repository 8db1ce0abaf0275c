/*
 * Wraps a plain full-width View whose background comes from a BackgroundState: createState
 * supplies an empty state, and applyState copies that state's drawable onto the view, so a state
 * left with a null drawable clears the background.
 */
package app.slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.rensavan.smartsari.R;

import app.ui.component.StateComponent;

public class BackgroundView extends StateComponent {
    
    public final View view;
    
    public BackgroundView(Context context) {
        View view = new View(context);
        view.setId(R.id.backgroundAV);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.view = view;
    }
    
    @Override
    public void applyState(Object stateObj) {
        // The cast assumes the object came from createState; any other type throws
        // ClassCastException.
        BackgroundState state = (BackgroundState) stateObj;
        
        view.setBackground(state.background);
    }
    
    @Override
    public View getView() {
        return view;
    }

    @Override
    public Object createState() {
        return new BackgroundState();
    }
    
    public static class BackgroundState {
        
        public Drawable background;
    }
}
