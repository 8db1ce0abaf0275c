/*
 * A rounded search bar, 36 dp high: a search icon followed by a text input that takes the
 * remaining width. SearchBarState carries the input and icon models plus optional callbacks.
 * applyState wraps each callback so it receives this block, replays the focus remembered in view
 * tags on the input's root layout, and pushes the models into the child views. resetState2 clears
 * those tags so the next apply starts fresh; dismissKeyboard hides the soft keyboard and clears
 * the input's focus.
 */
package app.blocks;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.cards.ActionPanel;
import app.layout.LayoutExtensions;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.IconView;
import app.ui.components3.MinorIconView;
import app.ui.inputfield.InputTextBase;
import app.ui.toggle.TextInputView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import image.model.ImageSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public class SearchBarBlock extends StatefulContainerComponent<SearchBarBlock.SearchBarState, app.cards.ActionPanel> {

    /**
     * The icon view placed before the input; applyState feeds it searchModel.
     */
    public final MinorIconView textField;
    public final InputTextBase searchInput;

    @Override
    public void resetState2() {
        // Removing both tags sends the next applyState down the first-apply branch, so no stale
        // focus is replayed.
        View rootLayout = searchInput.rootLayout;
        rootLayout.setTag(R.id.searchBarMVFocused, null);
        rootLayout.setTag(R.id.searchBarMV, null);
        state = null;
    }

    public static class SearchBarState {
        public String tag = "searchBar";

        @Nullable
        public Function2<? super SearchBarBlock, ? super String, Unit> onTextChanged;

        @Nullable
        public Function2<? super SearchBarBlock, ? super Boolean, Unit> onFocusChanged;

        @Nullable
        public Function2<? super SearchBarBlock, ? super KeyEvent, Unit> onSubmit;

        @NotNull
        public final InputTextBase.InputState inputModel;

        @NotNull
        public final IconView.IconViewState searchModel;

        public SearchBarState() {
            // The search icon is tinted with AppColors.iconTint. The input is editable, with text
            // at the start and centred vertically, and the keyboard shows a search action and no
            // full-screen extract UI.
            IconView.IconViewState iconViewState = new IconView.IconViewState();
            ImageSource searchIcon = new ImageSource(R.drawable.ico_search_minor);
            searchIcon.setTint(AppColors.iconTint);
            iconViewState.icon = searchIcon;
            this.searchModel = iconViewState;

            // Default search input attribute
            InputTextBase.InputState inputState = new TextInputView.TextInputState();
            inputState.isEditable = true;
            inputState.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            inputState.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH;
            this.inputModel = inputState;
        }
    }

    @Override
    @NotNull
    public SearchBarState createState() {
        return new SearchBarState();
    }

    @Override
    public void applyState(@NotNull final SearchBarState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        AppUtils.setViewTagOf(this, state.tag);

        // The searchBarMV tag marks that a state was applied before, and only then is the
        // remembered focus replayed. On the first apply the tag is just set and focus is left
        // alone.
        if (searchInput.rootLayout.getTag(R.id.searchBarMV) != null) {
            Object tag = searchInput.rootLayout.getTag(R.id.searchBarMVFocused);
            if (tag != null) {
                // Focus changes only when it differs from the remembered value: remembered true
                // while unfocused requests focus, and remembered false while focused clears it.
                boolean isFocused = (Boolean) tag;
                if (isFocused && !searchInput.rootLayout.isFocused()) {
                    searchInput.requestTextFocus();
                } else if (!isFocused && searchInput.rootLayout.isFocused()) {
                    searchInput.clearFocus2();
                }
            }
        } else {
            searchInput.rootLayout.setTag(R.id.searchBarMV, Boolean.TRUE);
        }

        InputTextBase.InputState inputState = state.inputModel;
        // Each wrapper is installed only if its callback is set at apply time. The wrapper
        // re-reads the field when called, so a later swap on the same state takes effect, and
        // setting it to null makes the wrapper do nothing.
        inputState.onValueChanged = state.onTextChanged != null ? (BaseComponent b, String value) -> {
            Intrinsics.checkNotNullParameter(b, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(value, "value");
            Function2<? super SearchBarBlock, ? super String, Unit> callback = state.onTextChanged;
            if (callback != null) {
                callback.invoke(this, value);
            }
            return Unit.INSTANCE;
        } : null;

        inputState.onEditorAction = state.onSubmit != null ? (BaseComponent b, Integer actionId, KeyEvent event) -> {
            Intrinsics.checkNotNullParameter(b, "<anonymous parameter 0>");
            int id = actionId;
            // Submits on the IME search action, or on an Enter key-down event. For example,
            // IME_ACTION_SEARCH with a null event still submits and passes null to onSubmit, while
            // an Enter key-up with another action id is ignored.
            if (id == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && (event != null && event.getAction() == KeyEvent.ACTION_DOWN))) {
                Function2<? super SearchBarBlock, ? super KeyEvent, Unit> callback = state.onSubmit;
                if (callback != null) {
                    callback.invoke(this, event);
                }
            }
            return Unit.INSTANCE;
        } : null;

        inputState.onFocusChange = state.onFocusChanged != null ? (BaseComponent b, Boolean isFocused) -> {
            Intrinsics.checkNotNullParameter(b, "<anonymous parameter 0>");
            // Stores focus in the root layout tag so a later applyState can replay it. This
            // happens only when onFocusChanged was set; otherwise no focus is remembered.
            searchInput.rootLayout.setTag(R.id.searchBarMVFocused, isFocused);
            Function2<? super SearchBarBlock, ? super Boolean, Unit> callback = state.onFocusChanged;
            if (callback != null) {
                callback.invoke(this, isFocused);
            }
            return Unit.INSTANCE;
        } : null;

        // The input type and onInputClick are overwritten on every apply, so values set for them
        // in inputModel do not survive.
        inputState.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        inputState.onInputClick = null;
        searchInput.updateState(inputState);

        textField.updateState(state.searchModel);

        // Makes the icon clickable and focusable.
        View iconView = textField.view;
        iconView.setClickable(true);
        iconView.setFocusable(true);

        View clearView = container.actionView;
        clearView.setClickable(false);
        clearView.setFocusable(false);
        // A click on the panel's action view moves focus to the input.
        clearView.setOnClickListener(new SearchBarClearClickListener(false, state, this));
    }

    public final InputTextBase dismissKeyboard() {
        InputTextBase inputText = searchInput;
        // Hiding the keyboard needs an Activity context and a view that currently has focus;
        // otherwise only the input's focus is cleared. The input is returned.
        Context context = getView2().getContext();
        if (context instanceof Activity) {
            Object systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!(systemService instanceof InputMethodManager)) {
                systemService = null;
            }

            Activity activity = (Activity) context;
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            View currentFocus = activity.getCurrentFocus();
            if (inputMethodManager != null && currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }

        inputText.clearFocus2();
        return inputText;
    }

    // setSize with defaults: a set bit (1 width, 2 height) keeps that dimension as it is.
    private static void setLayoutSize(BaseComponent component, Integer width, Integer height, int mask, Object unused) {
        BaseComponent.setSize$default(component, width, height, mask, unused);
    }

    public SearchBarBlock(@NotNull Context context) {
        super(context, SearchBarFactory.instance);
        Intrinsics.checkNotNullParameter(context, "context");

        textField = new MinorIconView(context);
        searchInput = (InputTextBase) new TextInputView(context);

        setId(R.id.searchBarMV);

        // The height is 36 dp converted to pixels; mask 1 keeps the current width.
        setLayoutSize((BaseComponent) this, null, AppUtils.dpToPxInt(36), 1, null);
        applyHorizontalVertical(Spacing.x12, Spacing.x4);

        LayoutExtensions.setOrientation(this, LinearLayoutCompat.HORIZONTAL);
        LayoutExtensions.setGravity(this, Gravity.CENTER_VERTICAL);

        GradientDrawable gradientDrawable = (new GradientDrawable());
        gradientDrawable.setColor(AppColors.surface);
        gradientDrawable.setCornerRadius(RadiusDimens.radius4);
        setBackground2(gradientDrawable);

        // Tapping anywhere on the bar focuses the input.
        setOnClick(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            searchInput.requestTextFocus();
            return Unit.INSTANCE;
        });
        // Only the third margin, Spacing.x8, is given; it spaces the icon from the input.
        setMargins(this.textField, null, null, Spacing.x8, null, 11, null);
        addChild(this, textField, 0, null, 6, null);
        // Zero width with weight 1 makes the input take all the width left after the icon.
        addChild(this, searchInput, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);
    }

    /** Binds a whole search-bar state, as the nav bar hands its nested search state down. */
    public final void bind(SearchBarState state) {
        setState(state);
    }
}
