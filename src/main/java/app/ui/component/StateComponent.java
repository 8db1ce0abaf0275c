package app.ui.component;

import android.view.ViewGroup;

import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class StateComponent<S> extends BaseComponent {
    public S state;


    public abstract S createState();

    public abstract void applyState(S state);

    public final void whenVisible(boolean visible, Function1<? super StateComponent<S>, Unit> block) {
        setVisible(visible);
        if(visible) block.invoke(this);
    }

    public final void consumeState(Function1<? super S, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(getState());
    }

    public void patchState(Function1<? super S, ?> patchState) {
        Intrinsics.checkNotNullParameter(patchState, "patchState");
        patchState.invoke(getState());
        // The patch changes the same object in place, then updateState reapplies it so that
        // applyState and the stored margins run again.
        updateState(getState());
    }

    public void updateState(S state) {
        this.state = state;
        applyState(getState());

        // Margins are applied only when the layout params support them. Otherwise the stored
        // values wait for a later update.
        if(getView().getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            AppUtils.setMargins(getView(), start, top, end, bottom);
        }
    }

    /**
     * Created lazily on first read. A null state means "not created yet", so setting state to null
     * makes the next read call createState again.
     */
    public final S getState() {
        dropClearedAlias();
        if(state == null){
            state = createState();
        }
        boundState = currentState = mirroredState = state;
        mirrorAliases(state);
        return state;
    }

    /**
     * Other names subclasses use for the state field: an unbind clears one of them
     * (boundState = null, currentState = null) to drop the state. getState keeps both equal to
     * state; one found null while state still holds the object they mirrored counts as resetState.
     */
    public S boundState;

    public S currentState;

    private S mirroredState;

    private void dropClearedAlias() {
        if (state != null && state == mirroredState && (boundState == null || currentState == null)) {
            state = null;
        }
        if (state != null && state == mirroredState && aliasCleared()) {
            state = null;
        }
    }

    /**
     * Views whose call sites clear the state under still other names (listener = null, model =
     * null, ...) keep those fields equal to the state here, and report one found null in
     * aliasCleared, which then counts as resetState like boundState = null.
     */
    protected void mirrorAliases(S state) {
    }

    protected boolean aliasCleared() {
        return false;
    }

    /** The name some call sites use for getState. */
    public S getCurrentState() {
        return getState();
    }

    // Other names the call sites use for the members above.
    public void setState(S state) {
        updateState(state);
    }

    public void bind(Function1<? super S, ?> patchState) {
        patchState(patchState);
    }

    public final void bindVisible(boolean visible, Function1<? super StateComponent<S>, Unit> block) {
        whenVisible(visible, block);
    }

    /** Drops the state without applying anything; the next read creates a fresh one. */
    public void resetState() {
        state = null;
    }

    public void resetState2() {
        resetState();
    }

    public void clearState() {
        resetState();
    }

    /** Applies a whole state object (bind with a state, as the card and nav-bar views call it). */
    public void bind(S state) {
        updateState(state);
    }
}
