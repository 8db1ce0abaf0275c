/*
 * Builds and shows a coachmark anchored to a view and reports how it ended. show fills a
 * CoachmarkBuilder with lazy text providers and two listeners, then shows it at once or defers
 * showing until the anchor is attached. The two listeners share actionTaken: the ready listener
 * sets it, and the dismiss listener reads it to choose whether onTimeout runs.
 */
package app.ui.tooltip;

import android.view.View;

import app.coachmark.CoachmarkBuilder;
import app.dispatch.ActionRunnable;
import app.ui.drawing.CoachMarkView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a coachmark on an anchor view. {@code onAction} runs when the coachmark's
 * action fires; {@code onTimeout} runs when it is dismissed without that action.
 */
public final class TooltipController {

    public final View anchor;
    public final String primaryText;
    public final String secondaryText;
    public final Function0<Unit> onAction;
    public final Function0<Unit> onTimeout;
    /**
     * Holds the builder from the last show until dismiss clears it, and is null before show.
     */
    public CoachmarkBuilder tooltip;
    /**
     * The flag is never reset, so once set it stays true across later show calls on the same
     * controller.
     */
    public boolean actionTaken = false;

    public TooltipController(View anchor, String primaryText, String secondaryText, Function0<Unit> onAction, Function0<Unit> onTimeout) {
        this.anchor = anchor;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onAction = onAction;
        this.onTimeout = onTimeout;
    }

    public void show() {
        CoachmarkBuilder builder = new CoachmarkBuilder(anchor.getContext(), anchor);
        builder.dismissType = 2;

        // The texts are supplied through providers that read the fields when the builder calls
        // them.
        final class TitleProvider extends Lambda implements Function0 {
            TitleProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return primaryText;
            }
        }

        final class HintProvider extends Lambda implements Function0 {
            HintProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return secondaryText;
            }
        }

        // Sets actionTaken before running onAction and dismissing. Whenever DismissListener then
        // runs for this dismissal, it sees the flag and skips onTimeout.
        final class ReadyListener extends Lambda implements Function1 {
            private final CoachmarkBuilder builder;

            ReadyListener(CoachmarkBuilder builder) {
                super(1);
                this.builder = builder;
            }

            @Override
            public Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                actionTaken = true;
                onAction.invoke();
                CoachMarkView coachmarkView = this.builder.coachmarkView;
                // The coachmark view may not exist yet, in which case nothing is dismissed here.
                if (coachmarkView != null) {
                    coachmarkView.dismiss(0);
                }
                return Unit.INSTANCE;
            }
        }

        final class DismissListener extends Lambda implements Function1 {
            DismissListener() {
                super(1);
            }

            @Override
            public Object invoke(Object reason) {
                // The reason argument is ignored; only the flag decides whether onTimeout runs.
                if (!actionTaken) {
                    onTimeout.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        builder.titleProvider = new TitleProvider();
        builder.hintProvider = new HintProvider();

        builder.onCoachmarkReady = new ReadyListener(builder);
        builder.onDismiss = new DismissListener();

        View target = builder.target;
        WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimators = null;
        // Otherwise an ActionRunnable holding the builder is posted to the target, and View.post
        // holds it in a queue until the view is attached.
        if (ViewCompat.isAttachedToWindow(target)) {
            builder.show();
        } else {
            target.post(new ActionRunnable(builder, 3));
        }
        // The builder is stored even when showing was deferred, so dismiss can reach it, although
        // its coachmarkView may still be null then.
        tooltip = builder;
    }

    /**
     * Can be called before show or more than once, since a null builder or a null view is skipped.
     */
    public void dismiss() {
        CoachmarkBuilder tp = tooltip;
        if (tp != null) {
            CoachMarkView view = tp.coachmarkView;
            if (view != null) {
                view.dismiss(0);
            }
        }
        // The builder is cleared in every case, so a later dismiss does nothing until show runs
        // again.
        tooltip = null;
    }
}
