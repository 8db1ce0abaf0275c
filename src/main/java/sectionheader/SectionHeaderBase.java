/*
 * Base for section headers: a container holding a title with an optional body line beneath it.
 * Each State supplies the two text styles. applyState goes through bindData, so a subclass can
 * call bindState for the title and body and then bind its own element. Subclass constructors add
 * that element and change the layout rules after this constructor has placed the body under the
 * title.
 */
package sectionheader;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.cards.IconPanel;
import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.CaptionOrBody16Text;
import app.ui.components3.Title16Text;
import app.ui.components3.TitleTextView;

public abstract class SectionHeaderBase<S extends SectionHeaderBase.State>
extends StatefulContainerComponent<S, IconPanel> {
    public final CaptionOrBody16Text bodyView;
    public final Title16Text titleView;

    /**
     * A null or empty body text hides the body with GONE, so it takes no space; otherwise the body
     * is shown and restyled. The title is updated in both cases.
     */
    public void bindState(S s10) {
        String text = s10.linkStyle.text;
        if (text == null || text.length() == 0) {
            this.bodyView.setViewVisibility(View.GONE);
        } else {
            this.bodyView.setViewVisibility(View.VISIBLE);
            this.bodyView.updateState(s10.linkStyle);
        }
        this.titleView.updateState(s10.headerStyle);
    }

    // Subclasses bind their whole state here: the title and body, then their extra element.
    public void bindData(Object state) {
        // A state that is not a SectionHeaderBase.State fails here with ClassCastException.
        bindState((S) state);
    }

    @Override
    public void applyState(S state) {
        bindData(state);
    }

    public SectionHeaderBase(Context context) {
        super(context, ViewFactory.instance);
        this.titleView = new Title16Text(context);
        CaptionOrBody16Text captionOrBody16Text = new CaptionOrBody16Text(context, 0);
        // The body gets a Spacing.x4 margin before it is added.
        BaseComponent.marginsWithDefaults(captionOrBody16Text, null, Spacing.x4, null, null, 13, null);
        this.bodyView = captionOrBody16Text;
        Spacing spacing = Spacing.x16;
        // The same Spacing.x16 is used for horizontal and vertical padding.
        this.applyHorizontalVertical(spacing, spacing);
        StatefulContainerComponent.addComponentWithDefaults(this, this.titleView, 0, null, 6, null);
        StatefulContainerComponent.addComponentWithDefaults(this, this.bodyView, 0, null, 6, null);
        // The rules below need the body already added, and its params must be RelativeLayout
        // params for the cast to hold.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.bodyView.getComponentLayoutParams();
        // body sits below the title and spans the title's width
        layoutParams.addRule(RelativeLayout.BELOW, this.titleView.getViewId());
        layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, this.titleView.getViewId());
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, this.titleView.getViewId());
    }

    public static abstract class State {
        public final TitleTextView.TitleTextViewState headerStyle;
        public final AppTextView.AppTextViewState linkStyle;
        /** headerStyle under the name some binders set the title through. */
        public final TitleTextView.TitleTextViewState model;

        public State() {
            TitleTextView.TitleTextViewState titleTextViewState = new TitleTextView.TitleTextViewState();
            // Title defaults to text size 16 with at most two lines.
            titleTextViewState.textSize = 16;
            titleTextViewState.maxLines = 2;
            titleTextViewState.textColor = AppColors.titleText;
            this.headerStyle = titleTextViewState;
            // model and headerStyle are one object, so a write through either changes both.
            this.model = titleTextViewState;
            AppTextView.AppTextViewState appTextViewState = new AppTextView.AppTextViewState();
            // The body also wraps to at most two lines.
            appTextViewState.maxLines = 2;
            appTextViewState.textColor = AppColors.bodyText;
            this.linkStyle = appTextViewState;
        }
    }

}
