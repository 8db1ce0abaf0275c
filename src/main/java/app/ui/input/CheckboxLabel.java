/*
 * A checkbox row whose whole row is the click target. applyState makes the row clickable only when
 * the state has an onCheckedChange callback, and binds the checkbox, icon and text from that same
 * state. It then clears the checkbox's own change listener, so taps reach the code only through
 * the row's click handler. CheckboxLabelState supplies default styles and the keys used to tag the
 * row and the checkbox.
 */
package app.ui.input;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.components3.RichTextView;
import app.ui.toggle.CheckboxAvDelegate;
import app.ui.util.StyleState;
import app.util.AppUtils;
import checkbox.CheckboxBinder;
import checkbox.CheckboxItemView;
import checkbox.LabelBinder;
import checkbox.TextBinder;

import com.rensavan.smartsari.R;

import org.jetbrains.annotations.NotNull;

public final class CheckboxLabel extends CheckboxItemView {

    public CheckboxLabel(@NotNull Context context) {
        super(context);
        setId(R.id.checkboxLabelMV);
        StyleState styleState = new StyleState(AppColors.textPrimary, AppColors.textDisabled, 0);
        backgroundColor = styleState.getNormal();
        labelColor = styleState.getDisabled();
        checkbox.setId(R.id.checkboxLabelMV_checkbox);
        textView.setId(R.id.checkboxLabelMV_text);
    }

    @Override
    public @NotNull CheckboxItemView.CheckboxItemState createState() {
        return new CheckboxLabelState();
    }

    @Override
    public void applyState(@NotNull CheckboxItemView.CheckboxItemState state) {
        CheckboxItemView.CheckboxItemState s = state;
        // Null onCheckedChange means a read-only row: not clickable and no click handler, though
        // still enabled so it is not drawn as disabled.
        boolean clickable = s.onCheckedChange != null;
        ViewGroup view = getView();
        view.setClickable(clickable);
        view.setEnabled(true);

        setOnClick(clickable ? onClick : null);

        // The box takes its drawable state (pressed and so on) from the row, so pressing anywhere
        // on the row shows on the box.
        checkbox.getCheckBox().setDuplicateParentStateEnabled(true);
        checkbox.bind(new CheckboxBinder(s, false));
        // Cleared after bind, so no listener is left on the box itself and a check change is
        // reported once, through the row's onClick.
        checkbox.getCheckBox().setOnCheckedChangeListener(null);

        // The icon and text are bound from the same state object as the checkbox, all aligned to
        // start and centered vertically.
        iconView.bind(new TextBinder(Gravity.START | Gravity.CENTER_VERTICAL, s));
        textView.bind(new LabelBinder(Gravity.START | Gravity.CENTER_VERTICAL, s, this));

        // Tags are set only for CheckboxLabelState; any other CheckboxItemState leaves the row and
        // checkbox tags as they were.
        if (s instanceof CheckboxLabelState) {
            CheckboxLabelState checkboxState = (CheckboxLabelState) s;

            AppUtils.setViewTagOf(this, checkboxState.labelKey);
            AppUtils.setViewTagOf(checkbox, checkboxState.actionKey);
        }
    }

    /**
     * Defaults for a checkbox label: primary rich text, body14 checkbox text and the standard
     * checkbox colors.
     */
    public static final class CheckboxLabelState extends CheckboxItemView.CheckboxItemState {
        public String labelKey = "checkboxLabel";
        public String actionKey  = "checkboxLabel_action";

        public CheckboxLabelState() {
            textStyle = RichTextView.RichTextStyle.PRIMARY;
            checkboxStyle = TextStyle.body14;
            checkboxAction = new CheckboxAvDelegate.CheckboxAvColors();
        }
    }
}
