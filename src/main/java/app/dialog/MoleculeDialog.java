/*
 * Dialog that hosts a CardActionsView at the bottom of a CoordinatorLayout and opens and closes it
 * through coroutines. The constructor inflates the dialog layout, makes the molecule's view fully
 * transparent and attaches it with bottom gravity. show() sizes the window to match its parent and
 * installs the show and key listeners, and the show listener launches the show coroutine into
 * showJob. dismiss() launches a dismiss coroutine into dismissJob unless the background is already
 * fully transparent or the host Activity is finishing. The text and button setters forward to the
 * molecule only while the molecule is non-null.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.app.Activity;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.button.ActionButtonView;
import app.component.ComponentViewUtils;
import app.image3.ImageException;
import app.ui.cards.CardActionsView;
import app.ui.cards.CoroutineUtils;
import app.ui.component.StatefulContainerComponent;
import app.ui.util.MainThreadCompat;

import com.rensavan.android.lib.browser.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import image.model.ImageConfig;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import android.view.Gravity;

public final class MoleculeDialog extends Dialog {
    public static final int DEFAULT_STYLE;
    /**
     * Click handler for the dialogBackground view that calls dismiss(). setCancelable attaches it
     * only when the dialog is cancelable.
     */
    public final Function1<View, Unit> backClickListener;
    /**
     * DialogKeyListener reads this flag to decide whether a released back key dismisses the
     * dialog. It is true after construction and changed through setCancelable.
     */
    public boolean cancelable;
    /**
     * Non-null once a dismiss coroutine has been launched. dismiss() returns without doing
     * anything while it is set, so repeated dismiss calls start at most one coroutine.
     */
    public Job dismissJob;
    /**
     * Assigned by DialogShowListener. While it is non-null, isShowing() returns false.
     */
    public Job showJob;
    /**
     * Set to null when dismiss() runs while the host Activity is finishing. Every setter checks it
     * before forwarding.
     */
    public CardActionsView molecule;
    public Interpolator showInterpolator;
    public Interpolator dismissInterpolator;

    static {
        DEFAULT_STYLE = 0;
    }

    /**
     * Does nothing once the molecule has been cleared.
     */
    // The name two-button dialogs use for their primary button.
    public final void setPrimaryButton(String title, ActionButtonView.ButtonStyle buttonStyle, Function1<? super View, Unit> onClick) {
        addButton(title, buttonStyle, onClick);
    }

    /**
     * A null buttonStyle throws at the Intrinsics check before the molecule is looked at. A null
     * molecule makes the rest a no-op.
     */
    public final void addButton(String title, ActionButtonView.ButtonStyle buttonStyle, Function1<? super View, Unit> onClick) {
        Intrinsics.checkNotNullParameter(buttonStyle, "buttonStyle");
        CardActionsView cardActionsView = this.molecule;
        if (cardActionsView != null) {
            cardActionsView.bindTitleAction(title, buttonStyle, onClick);
        }
    }

    @Override
    public void dismiss() {
        if (this.dismissJob == null) {
            View view = findViewById(com.rensavan.smartsari.R.id.dialogBackground);
            Float f = null;
            if (view != null) {
                f = view.getAlpha();
            }
            // If the background view exists and its alpha is exactly 0.0, super.dismiss() runs
            // directly. A missing view leaves f null and falls through to the Activity check.
            if (f != null && f.floatValue() == 0.0f) {
                super.dismiss();
            } else {
                // The host Activity is found by unwrapping the dialog context one
                // ContextThemeWrapper level. Any other context type, or a base context that is not
                // an Activity, leaves activity null, which counts as not finishing.
                Context context = getContext();
                if (!(context instanceof ContextThemeWrapper)) {
                    context = null;
                }
                ContextThemeWrapper themeWrapper = (ContextThemeWrapper) context;
                Context baseContext = themeWrapper != null ? themeWrapper.getBaseContext() : null;
                if (!(baseContext instanceof Activity)) {
                    baseContext = null;
                }
                Activity activity = (Activity) baseContext;
                if (activity == null || !activity.isFinishing()) {
                    this.dismissJob = CoroutineUtils.launchOnMainIfNeeded$default(GlobalScope.INSTANCE, MainThreadCompat.dispatcher, 0, new DismissDialogCoroutine(this, null), 2, null);
                } else {
                    // When the hosting Activity is finishing, no coroutine starts; the molecule
                    // reference is dropped and the dialog is dismissed at once.
                    this.molecule = null;
                    super.dismiss();
                }
            }
        }
    }

    @Override
    public void setTitle(int bodyResId) {
        // The string is resolved through the shared ImageConfig.resources, not getContext(). If
        // that field is uninitialised, the Kotlin uninitialised-property exception is thrown. A
        // missing resource id is reported to ImageConfig.listener when one is set, and the title
        // becomes the empty string.
        String it;
        try {
            Resources resources = ImageConfig.resources;
            if (resources == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resource");
            }
            it = resources.getString(bodyResId);
            Intrinsics.checkNotNullExpressionValue(it, "{\n        UI.resource.getString(this)\n    }");
        } catch (Resources.NotFoundException exception) {
            Function1<? super ImageException, Unit> function1 = ImageConfig.listener;
            int i = 0;
            if (function1 != null) {
                function1.invoke(new ImageException(exception, "lib_ui"));
                i = 1;
            }
            if (i == 0) {
                Log.getStackTraceString(exception);
            }
            it = "";
        }
        // The title reaches the molecule through setQuery, the same call that setMessage(String)
        // and setTitle(CharSequence) use.
        CardActionsView cardActionsView = this.molecule;
        if (cardActionsView != null) {
            cardActionsView.setQuery(it);
        }
    }

    @Override
    public void setTitle(CharSequence message) {
        // String.valueOf on a null CharSequence yields the four-letter text null, not an empty
        // string.
        String s = String.valueOf(message);
        CardActionsView cardActionsView = this.molecule;
        if (cardActionsView != null) {
            cardActionsView.setQuery(s);
        }
    }

    public final void setMessage(String str) {
        CardActionsView cardActionsView = this.molecule;
        if (cardActionsView != null) {
            cardActionsView.setQuery(str);
        }
    }

    @Override
    public boolean isShowing() {
        // A dialog with a pending showJob counts as not showing, and show() checks this before
        // calling super.show().
        if (super.isShowing() && this.showJob == null) {
            return true;
        }
        return false;
    }

    @Override // android.app.Dialog
    public void setCancelable(boolean cancelable) {
        Function1 function1;
        // The flag is stored even when the background view is not found, so the back key still
        // follows it.
        this.cancelable = cancelable;
        View view = findViewById(com.rensavan.smartsari.R.id.dialogBackground);
        if (view != null) {
            if (cancelable) {
                function1 = this.backClickListener;
            } else {
                function1 = null;
            }
            // For a non-cancelable dialog the background click listener is cleared, so taps on the
            // background view do nothing.
            view.setOnClickListener(function1 != null ? new ViewClickListener(function1, 1) : null);
        }
    }

    @Override // android.app.Dialog
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // The window fills its parent in both directions, and this is set again on every show
            // call.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Both listeners are recreated on each show call; the show listener is the one that starts
        // the show coroutine.
        setOnShowListener(new DialogShowListener(this));
        setOnKeyListener(new DialogKeyListener(this));
        // A BadTokenException from super.show() is caught and dropped, and the dialog then stays
        // unshown.
        try {
            if (!isShowing()) {
                super.show();
            }
        } catch (WindowManager.BadTokenException e) {
        }
    }

    public MoleculeDialog(Context context, CardActionsView molecule, final int resolveTheme) {
        // The theme id goes straight to the Dialog super constructor. A null molecule then throws
        // at the Intrinsics check.
        super(context, resolveTheme);
        Intrinsics.checkNotNullParameter(molecule, "dialogMolecule");
        this.molecule = molecule;
        this.cancelable = true;
        this.backClickListener = new Function1<View, Unit>() {
            @Override // Function1
            public Unit invoke(View noName_0) {
                Intrinsics.checkNotNullParameter(noName_0, "<anonymous parameter 0>");
                MoleculeDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        };
        setContentView(com.rensavan.smartsari.R.layout.component_dialogview);
        // The molecule's view starts at alpha 0, so it is invisible until something raises its
        // alpha.
        molecule.getPresenterModel().getView().setAlpha(0.0f);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(com.rensavan.smartsari.R.id.dialogParent);
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "dialogParent");
        StatefulContainerComponent statefulContainerComponent = molecule.getPresenterModel();
        CoordinatorLayout.LayoutParams layoutParams = null;
        // Attaches the molecule's component to dialogParent. The layout must contain that view, or
        // the check above throws.
        ComponentViewUtils.addComponent(coordinatorLayout, statefulContainerComponent, 0, null, 6);
        ViewGroup.LayoutParams params = molecule.getPresenterModel().getLayoutParams();
        // Gravity is applied only when the component's layout params are CoordinatorLayout params;
        // other types are left unchanged.
        if (params instanceof CoordinatorLayout.LayoutParams) {
            layoutParams = (CoordinatorLayout.LayoutParams) params;
        }
        // Gravity.BOTTOM
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.BOTTOM;
        }
    }
}
