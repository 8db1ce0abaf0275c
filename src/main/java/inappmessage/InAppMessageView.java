package inappmessage;

/**
 * A shown in-app message's view state: state 1 means it dismisses itself after a delay; showing
 * turns false once it has been swiped away.
 */
public class InAppMessageView {
    public final int state;
    public boolean showing = true;

    public InAppMessageView(int state) {
        this.state = state;
    }

    public final int getState() {
        return this.state;
    }

    public final void setShowing(boolean showing) {
        this.showing = showing;
    }
}
