/*
 * Configures a generic action cell as a flat list row. The constructor binds fixed colors to the
 * rich text, spacer and separator views, and applyState turns the fields of an ActionCellState
 * into visibility and content for each slot. The subtitle, left icon and right icon each appear
 * only when their field is set, while the rich text and both separators are always hidden. The
 * actionIcon marker picks one of two accessories or none, and CellActionState supplies the flat
 * defaults, including a chevron on the right.
 */
package app.blocks;

import android.content.Context;

import com.rensavan.smartsari.R;

import app.ui.card.CardView;
import app.core.IconResources;
import app.counters.BadgeView;
import app.counters.LabelView;
import app.emptystate.ActionCellSubtitleBinder;
import app.emptystate.ActionCellTintBinder;
import app.emptystate.ActionCellTitleBinder;
import app.emptystate.ActionCellView;
import app.emptystate.BottomSeparatorColorBinder;
import app.emptystate.RichTextColorBinder;
import app.emptystate.TextColorBinder;
import app.emptystate.TopSeparatorColorBinder;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.util.AppUtils;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class CellActionView extends ActionCellView {
    public CellActionView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setId(R.id.cellActionMV);

        int richTextColor = AppColors.TEXT_PRIMARY;
        TextStyle richTextStyle = TextStyle.body16Bold;
        richTextView.bind(new RichTextColorBinder(richTextColor, richTextStyle));
        spacerView.bind(new TextColorBinder(AppColors.TEXT_SECONDARY));
        textColor = AppColors.ICON_SECONDARY;
        topSeparatorView.bind(new TopSeparatorColorBinder(AppColors.SEPARATOR));
        bottomSeparatorView.bind(new BottomSeparatorColorBinder(AppColors.SEPARATOR));
    }

    @Override
    public ActionCellState createState() {
        return new CellActionState();
    }

    @Override
    public void applyState(ActionCellState o) {
        ActionCellState state = o;
        Intrinsics.checkNotNullParameter(state, "state");
        card.applyCorner(state.titleBinder);
        card.applyCardStyle(state.subtitleBinder);
        // The selectable background is turned on only when a click handler exists, so a row
        // without onClick gives no touch feedback.
        setOnClick(state.onClick);
        AppUtils.setSelectableBackground(card.card, state.onClick != null);

        richTextView.setVisibility2(View.GONE);
        String subtitle = state.subtitle;
        boolean hasSubtitle = true;
        // Null and empty subtitles are treated alike: both hide the spacer view and skip the
        // subtitle binder.
        if (subtitle == null || subtitle.length() == 0) {
            hasSubtitle = false;
        }
        if (!hasSubtitle) {
            spacerView.setVisibility2(View.GONE);
        } else {
            spacerView.setVisibility2(View.VISIBLE);
            spacerView.bind(new ActionCellSubtitleBinder(state));
        }
        // The left icon slot is driven by titleRichText and the right one by descriptionRichText;
        // with CellActionState defaults, descriptionRichText holds the chevron, so the right icon
        // shows unless a caller clears it.
        if (state.titleRichText != null) {
            leftIconView.setVisibility2(View.VISIBLE);
            leftIconView.bind(new ActionCellTitleBinder(state));
        } else {
            leftIconView.setVisibility2(View.GONE);
        }
        if (state.descriptionRichText != null) {
            rightIconView.setVisibility2(View.VISIBLE);
            rightIconView.bind(new ActionCellTintBinder(state, this));
        } else {
            rightIconView.setVisibility2(View.GONE);
        }
        topSeparatorView.setVisibility2(View.GONE);
        bottomSeparatorView.setVisibility2(View.GONE);
        // Only CellActionState carries labelText, so other ActionCellState types leave the view
        // tag untouched.
        if (state instanceof CellActionState) {
            AppUtils.setViewTagOf(this, ((CellActionState) state).labelText);
        }
        ActionCellMarker marker = state.actionIcon;

        // IconIndicator shows a badge with count 0, and TextIndicator shows a label with its text
        // and colors; null or any other marker hides both accessories, and no branch shows both.
        if (marker instanceof Indicator.IconIndicator) {
            endAccessoryView.setVisibility2(View.GONE);
            accessoryView.setVisibility2(View.VISIBLE);
            accessoryView.bind((s) -> {
                BadgeView.BadgeState badgeState = s;
                badgeState.count = 0;
                return Unit.INSTANCE;
            });
        } else if (marker instanceof Indicator.TextIndicator) {
            accessoryView.setVisibility2(View.GONE);
            endAccessoryView.setVisibility2(View.VISIBLE);
            endAccessoryView.bind((s) -> {
                LabelView.LabelState labelState = (LabelView.LabelState) s;
                Indicator.TextIndicator textIndicator = (Indicator.TextIndicator) marker;
                labelState.text = textIndicator.text;
                labelState.setColors(textIndicator.style);
                return Unit.INSTANCE;
            });
        } else {
            accessoryView.setVisibility2(View.GONE);
            endAccessoryView.setVisibility2(View.GONE);
        }
    }

    /**
     * Defaults for a flat row: no corner radius, zero elevation, a chevron tinted in the secondary
     * icon color, and cellAction as the view tag value.
     */
    public static final class CellActionState extends ActionCellState {
        public String labelText;
        public CellActionState() {
            this.titleBinder = CardView.CornerRadius.RADIUS_0;
            CardView.CardStyle.Elevation.Companion companion = CardView.CardStyle.Elevation.Companion;
            CardView.CardStyle.Elevation.Companion companionCopy = CardView.CardStyle.Elevation.Companion;
            this.subtitleBinder = CardView.CardStyle.Elevation.ZERO;
            IconResources icons = IconResources.instance;
            ImageSource imageSource = new ImageSource(IconResources.chevronRightIcon());
            imageSource.setTint(AppColors.ICON_SECONDARY);
            this.descriptionRichText = imageSource;
            this.labelText = "cellAction";
        }
    }
}
