package app.ui.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The container is built once by the factory and supplies the view and receives the children.
 * State works as in StateComponent.
 */
public abstract class StatefulContainerComponent<S, MV extends ContainerComponent> extends BaseComponent {
    public S state;

    public final MV container;

    public StatefulContainerComponent(Context context, Function1<? super Context, ? extends MV> container) {
        Intrinsics.checkNotNullParameter(container, "container");

        // The factory runs exactly once, here, and gets the context exactly as passed.
        this.container = container.invoke(context);
    }

    public abstract S createState();

    public void applyState(S state) {
        bindState(state);
    }

    /** The component's own view under the name the bills form's bottom bar reads it by. */
    public View getInnerView() {
        return getView();
    }

    /** The name the credits header binds its state by (its applyState forwards there). */
    public void restoreState(S state) {
    }

    /** The name some subclasses override instead of applyState; applyState forwards here. */
    public void bindState(S state) {
    }

    @Override
    public ViewGroup getView() {
        // Requires the container's view to be a ViewGroup, otherwise the cast throws.
        return (ViewGroup) container.getView();
    }

    /** The view group children are added to (the container's view), as views built in code add plain views. */
    public ViewGroup getContainer() {
        return getView();
    }

    /**
     * Same defaults as ContainerComponent: bit 2 forwards index -1 and bit 4 forwards null params.
     */
    public static void addComponent$default(StatefulContainerComponent traffic, BaseComponent baseComponent, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {

        if ((mask & 2) != 0) {
            index = -1;
        }
        if ((mask & 4) != 0) {
            layoutParams = null;
        }
        traffic.addComponent(baseComponent, index, layoutParams);
    }

    /**
     * The form called with an untyped null layout argument (a null cast to a listener type): params
     * that are not layout params count as none.
     */
    public static void addComponent$default(StatefulContainerComponent traffic, BaseComponent baseComponent, int index, Object layoutParams, int mask, Object unused) {
        addComponent$default(traffic, baseComponent, index, layoutParams instanceof ViewGroup.LayoutParams ? (ViewGroup.LayoutParams) layoutParams : null, mask, unused);
    }

    /** addComponent$default under the name the views call it by. */
    public static void addComponent(StatefulContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public final void addComponent(BaseComponent component, int index, ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(component, "component");
        container.addComponent(component, index, layoutParams);
    }

    public void updateState(Function1<? super S, ?> patchState) {

        Intrinsics.checkNotNullParameter(patchState, "patchState");
        patchState.invoke(getState());
        // Reapplies the same patched object, which also reapplies the stored margins.
        setState(getState());
    }

    /** Other names some call sites use for getState. */
    public S getComponentState() {
        return getState();
    }

    public S getState3() {
        return getState();
    }

    /** The name some call sites use for updateState(patch). */
    public void changeState(Function1<? super S, ?> patchState) {
        updateState(patchState);
    }

    public final void withState(Function1<? super S, Unit> function) {

        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(getState());
    }

    public void setState(S state) {
        this.state = state;
        applyState(getState());

        if(getView().getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            AppUtils.setMargins(getView(), start, top, end, bottom);
        }
    }

    /**
     * Does not call applyState. The view keeps its current look until setState runs, and the next
     * getState calls createState.
     */
    public void resetState() {
        unbindState();
    }

    /**
     * The reset hook some views override to stop their shimmers and drop their state
     * (cachedState = null); resetState runs it, and by default it drops the state.
     */
    public void unbindState() {
        state = null;
    }

    public final S getState() {
        dropClearedAlias();
        if(state == null){
            state = createState();
        }
        boundState = currentState = cachedState = mirroredState = state;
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

    public S cachedState;

    private S mirroredState;

    private void dropClearedAlias() {
        if (state != null && state == mirroredState && (boundState == null || currentState == null || cachedState == null)) {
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

    // Other names the call sites use for addComponent$default (bit 2 forwards index -1, bit 4
    // null params).
    public static void addChild(StatefulContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addChild$default(StatefulContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addComponentDefault(StatefulContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addComponentDefault$default(StatefulContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addComponentWithDefaults(StatefulContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addComponentWithDefaults$default(StatefulContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addConstraintChild(StatefulContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    public static void addLinearChild(StatefulContainerComponent parent, BaseComponent child, int index, ViewGroup.LayoutParams layoutParams, int mask, Object unused) {
        addComponent$default(parent, child, index, layoutParams, mask, unused);
    }

    // Subclasses override these to clear their children too; by default they only drop the state.
    public void resetState2() {
        resetState();
    }

    public void clearState() {
        resetState();
    }

    public void onUnbind() {
        resetState();
    }

    public void resetState$app_release() {
        resetState();
    }

    public void bind(Function1<? super S, ?> patchState) {
        updateState(patchState);
    }

    /** The name the section builders' unbinders use for resetState. */
    public void unbind() {
        resetState();
    }

    public void reset() {
        resetState();
    }

    public void applyPatch(Function1<? super S, ?> patchState) {
        updateState(patchState);
    }

    public final void addChild(BaseComponent child, ViewGroup.LayoutParams layoutParams) {
        addComponent(child, -1, layoutParams);
    }

    public final void addChild(BaseComponent child, int index) {
        addComponent(child, index, null);
    }
}
