/*
 * Builds a section made of a header row and a grid of items below it, and redraws that section
 * from a GridSectionState. The header row holds an icon, a one-line title, a link action and a
 * description. The constructor creates every child view once and lays the header out in a
 * ConstraintLayout. A barrier there sits below the icon, title and action, and the constructor
 * then adds the header and the grid to this container. applyState works out each child's
 * visibility from the state, passes the nested child states down and wires the header click to the
 * state's onClick. resetState drops those states. GridSectionState owns the child state objects
 * and exposes their fields through property references.
 */
package app.ui.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.ActionPanel;
import app.cards.TextPanel;
import app.component.ComponentViewUtils;
import app.grid.PelbeTecGridSection;
import app.imageview.StatefulImageView;
import com.mikepenz.fastadapter.items.AbstractItem;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.LinkButton;
import app.ui.components3.AppTextView;
import app.ui.components3.MinorIconView;
import app.util.AppUtils;
import image.model.ImageSource;
import ui.text.TextAppearance;

import com.rensavan.smartsari.R;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;
import kotlin.text.StringsKt;

/**
 * The type arguments tie this view to GridSectionState as its state and to ActionPanel, which the
 * function passed to the superclass builds.
 */
public final class GridSectionView
    extends StatefulContainerComponent<GridSectionView.GridSectionState, ActionPanel> {

    public final TextPanel header;

    public final MinorIconView icon;

    public final AppTextView title;

    public final AppTextView description;

    public final LinkButton action;

    public final PelbeTecGridSection items;

    public GridSectionView(Context ctx) {
        // Hands the superclass a shared function that creates an ActionPanel from a Context.
        super(ctx, HeaderViewCtorRef.INSTANCE);
        // Mask 5 is binary 101, so the first and third margins keep their defaults and only the
        // second and fourth take Spacing.x16.
        TextPanel header = new TextPanel(ctx);
        // The trailing mask and null select the Kotlin default values for the skipped arguments.
        BaseComponent.applyMargins$default(header, null, Spacing.x16, null, Spacing.x16, 5, null);
        this.header = header;
        MinorIconView icon = new MinorIconView(ctx);
        // Each child gets a fixed id because the barrier and the layout params below refer to the
        // children by id.
        icon.setId(R.id.gridSectionMV_icon);
        // The icon is a 24dp square, converted to pixels for the current screen density.
        icon.setSize(AppUtils.dpToPxInt(24), AppUtils.dpToPxInt(24));
        this.icon = icon;
        AppTextView title = new AppTextView(ctx, TextStyle.body16Bold);
        title.setId(R.id.gridSectionMV_title);
        this.title = title;
        AppTextView description = new AppTextView(ctx, TextStyle.caption12);
        description.setId(R.id.gridSectionMV_description);
        this.description = description;
        LinkButton action = new LinkButton(ctx);
        action.setId(R.id.gridSectionMV_action);
        this.action = action;
        // The barrier tracks the lowest bottom edge among the icon, title and action, so all three
        // can end at a common line whatever their heights.
        Barrier headerBarrier = new Barrier(ctx);
        headerBarrier.setId(R.id.gridSectionMV_headerBarrier);
        headerBarrier.setReferencedIds(new int[] {icon.getViewId(), title.getViewId(), action.getViewId()});
        // 3 places the barrier below the referenced header views
        headerBarrier.setType(3);
        PelbeTecGridSection items = new PelbeTecGridSection(ctx);
        items.setId(R.id.gridSectionMV_items);
        // Mask 7 keeps the first three margins at their defaults, so only the fourth one gets
        // Spacing.x12.
        BaseComponent.setMargins$default(items, null, null, null, Spacing.x12, 7, null);
        this.items = items;
        setId(R.id.gridSectionMV);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ConstraintLayout.LayoutParams iconParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A value of 0 in these constraint fields is ConstraintLayout's parent id, so the icon
        // sits at the header's top start corner.
        iconParams.startToStart = 0;
        iconParams.topToTop = 0;
        iconParams.bottomToBottom = headerBarrier.getId();
        // The same 8dp gap is reused for the title, action and description spacing below.
        Spacing spacing8 = Spacing.x8;
        // Mask 2 defaults the second argument, so the 0 passed as the index is not used and the
        // method's default applies.
        ContainerComponent.addComponent$default(header, icon, 0, iconParams, 2, null);
        // A width of 0 means match-constraint, so the title stretches across the space between the
        // icon's end and the action's start.
        ConstraintLayout.LayoutParams titleParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.startToEnd = icon.getViewId();
        titleParams.topToTop = 0;
        titleParams.endToStart = action.getViewId();
        titleParams.bottomToBottom = headerBarrier.getId();
        titleParams.setMarginStart(spacing8.getValue());
        // When the icon is gone, the title's start margin drops from 8dp to 0 so the title sits
        // flush with the header start.
        titleParams.goneStartMargin = Spacing.x0.getValue();
        ContainerComponent.addComponent$default(header, title, 0, titleParams, 2, null);
        ConstraintLayout.LayoutParams actionParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The action is chained between the title's end and the parent end, which pushes it to the
        // trailing edge.
        actionParams.startToEnd = title.getViewId();
        actionParams.topToTop = 0;
        actionParams.endToEnd = 0;
        actionParams.bottomToBottom = headerBarrier.getId();
        actionParams.setMarginStart(spacing8.getValue());
        ContainerComponent.addComponent$default(header, action, 0, actionParams, 2, null);
        // The description aligns with the title's start rather than the icon. It is pinned to the
        // header bottom, so it fixes how tall the header grows.
        ConstraintLayout.LayoutParams descriptionParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        descriptionParams.startToStart = title.getViewId();
        descriptionParams.topToBottom = title.getViewId();
        descriptionParams.endToEnd = 0;
        descriptionParams.bottomToBottom = 0;
        descriptionParams.topMargin = spacing8.getValue();
        ContainerComponent.addComponent$default(header, description, 0, descriptionParams, 2, null);
        // The barrier must live in the same ConstraintLayout as the views it references, and it is
        // added after them.
        header.container.addView(headerBarrier);
        // The header is added before the grid; both span the full width and take their content's
        // height.
        StatefulContainerComponent.addComponent$default(this, header, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addComponent$default(this, items, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
    }

    @Override
    public GridSectionState createState() {
        // A fresh state carries the defaults set in GridSectionState's constructor, such as the
        // three grid columns.
        return new GridSectionState();
    }

    @Override
    public void applyState(final GridSectionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Each child shows only when the state has content for it. For example, an action text of
        // "   " is blank, so the action is hidden. An empty item list hides the grid.
        icon.setVisible(state.iconState.icon != null);
        String actionText = (String) state.actionTextProp.get();
        action.setVisible(!(actionText == null || StringsKt.isBlank(actionText)));
        String descriptionText = (String) state.descriptionProp.get();
        description.setVisible(!(descriptionText == null || StringsKt.isBlank(descriptionText)));
        items.setVisible(!state.getItems().isEmpty());
        // The nested state objects are pushed into the children only after the visibility has been
        // decided.
        icon.updateState(state.iconState);
        title.updateState(state.titleState);
        description.updateState(state.descriptionState);
        action.updateState(state.actionState);
        items.updateState(state.itemsState);
        // The header counts as clickable only when headerClickable is set and a listener exists.
        // With headerClickable true and a null onClick the result is false.
        final boolean isHeaderClickable = (!state.headerClickable || state.getOnClick() == null) ? false : true;
        // The action is enabled whenever a listener exists, whatever the value of headerClickable.
        ComponentViewUtils.setComponentEnabled(action, state.getOnClick() != null);
        ComponentViewUtils.setComponentVisible(header, isHeaderClickable);
        // A new listener is set on every apply. It reads the state's onClick at click time, while
        // isHeaderClickable stays as computed here.
        header.setOnClick(new Function1<View, Unit>() {

            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (isHeaderClickable) {
                    Function1<View, Unit> onClick = state.getOnClick();
                    if (onClick != null) {
                        onClick.invoke(it);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void resetState() {
        // Each child's state is cleared, and the container's own state is cleared last.
        this.icon.reset();
        this.title.state = null;
        this.description.state = null;
        this.action.state = null;
        this.items.state = null;
        this.state = null;
    }

    /**
     * The class holds one state object per child and property references bound to those objects
     * when it is built.
     */
    public static final class GridSectionState {

        public final StatefulImageView.ImageState iconState;

        /**
         * This field can be reassigned, but titleProp stays bound to the object created in the
         * constructor. A replacement object is not seen through titleProp. The same holds for
         * descriptionState and the references on actionState.
         */
        public AppTextView.AppTextViewState titleState;

        public AppTextView.AppTextViewState descriptionState;

        /**
         * The action's text, typography and click listener are all reached through this one
         * object.
         */
        public LinkButton.LinkButtonStyle actionState;

        public final PelbeTecGridSection.GridState itemsState;

        /**
         * This is false by default, so the header only responds to clicks after a caller sets it
         * and provides an onClick.
         */
        public boolean headerClickable;

        public final KMutableProperty0 iconProp;

        public final KMutableProperty0 titleProp;

        public final KMutableProperty0 descriptionProp;

        public final KMutableProperty0 actionTextProp;

        public final KMutableProperty0 actionTypographyProp;

        /**
         * The header click and the action's enabled state both read this one listener on
         * actionState.
         */
        public final KMutableProperty0 onClickProp;

        public final KMutableProperty0 itemsProp;

        /**
         * This reference and verticalMarginProp write straight into the grid's state and reject
         * null.
         */
        public final KMutableProperty0 horizontalMarginProp;

        public final KMutableProperty0 verticalMarginProp;

        public GridSectionState() {
            this.iconState = new StatefulImageView.ImageState();
            AppTextView.AppTextViewState titleText = new AppTextView.AppTextViewState();
            titleText.textColor = AppColors.TEXT_PRIMARY;
            titleText.maxLines = 1;
            this.titleState = titleText;
            AppTextView.AppTextViewState descriptionText = new AppTextView.AppTextViewState();
            descriptionText.textColor = AppColors.TEXT_SECONDARY;
            this.descriptionState = descriptionText;
            this.actionState = new LinkButton.LinkButtonStyle();
            PelbeTecGridSection.GridState gridState = new PelbeTecGridSection.GridState();
            // The grid starts with three columns unless a caller changes spanCount.
            gridState.spanCount = 3;
            this.itemsState = gridState;
            // Each reference takes the object it should read and write as its receiver. get and
            // set cast that receiver back and touch only one of its fields.
            this.iconProp = new MutablePropertyReference0Impl(iconState, StatefulImageView.ImageState.class, "icon",
                    "getIcon()Lcom/rensavan/android/lib/ui/ImageSource;", 0) {
                @Override
                public Object get() {
                    return ((StatefulImageView.ImageState) receiver).icon;
                }

                @Override
                public void set(Object obj) {
                    ((StatefulImageView.ImageState) receiver).icon = (ImageSource) obj;
                }
            };
            this.titleProp = new MutablePropertyReference0Impl(titleState, AppTextView.AppTextViewState.class, "text",
                    "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((AppTextView.AppTextViewState) receiver).text;
                }

                @Override
                public void set(Object obj) {
                    ((AppTextView.AppTextViewState) receiver).text = (String) obj;
                }
            };
            this.descriptionProp = new MutablePropertyReference0Impl(descriptionState,
                    AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((AppTextView.AppTextViewState) receiver).text;
                }

                @Override
                public void set(Object obj) {
                    ((AppTextView.AppTextViewState) receiver).text = (String) obj;
                }
            };
            this.actionTextProp = new MutablePropertyReference0Impl(actionState, LinkButton.LinkButtonStyle.class,
                    "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((LinkButton.LinkButtonStyle) receiver).text;
                }

                @Override
                public void set(Object obj) {
                    ((LinkButton.LinkButtonStyle) receiver).text = (String) obj;
                }
            };
            this.actionTypographyProp = new MutablePropertyReference0Impl(actionState,
                    LinkButton.LinkButtonStyle.class, "typographyToken",
                    "getTypographyToken()Lcom/rensavan/android/lib/component/TokenBase$Typography;", 0) {
                @Override
                public Object get() {
                    return ((LinkButton.LinkButtonStyle) receiver).typographyToken;
                }

                @Override
                public void set(Object obj) {
                    ((LinkButton.LinkButtonStyle) receiver).setTypographyToken((TextAppearance) obj);
                }
            };
            this.onClickProp = new MutablePropertyReference0Impl(actionState, LinkButton.LinkButtonStyle.class,
                    "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0) {
                @Override
                public Object get() {
                    return ((LinkButton.LinkButtonStyle) receiver).onClickListener;
                }

                @Override
                public void set(Object obj) {
                    ((LinkButton.LinkButtonStyle) receiver).onClickListener = (Function1) obj;
                }
            };
            this.itemsProp = new MutablePropertyReference0Impl(gridState, PelbeTecGridSection.GridState.class,
                    "items", "getItems()Ljava/util/List;", 0) {
                @Override
                public Object get() {
                    return ((PelbeTecGridSection.GridState) receiver).items;
                }

                @Override
                public void set(Object obj) {
                    // A null list throws here, before the grid state's items field is touched.
                    List list = (List) obj;
                    PelbeTecGridSection.GridState gridState = (PelbeTecGridSection.GridState) receiver;
                    Objects.requireNonNull(gridState);
                    Intrinsics.checkNotNullParameter(list, "<set-?>");
                    gridState.items = list;
                }
            };
            this.horizontalMarginProp = new MutablePropertyReference0Impl(gridState,
                    PelbeTecGridSection.GridState.class, "horizontalMargin",
                    "getHorizontalMargin()Lcom/rensavan/android/lib/dna/Spacing;", 0) {
                @Override
                public Object get() {
                    return ((PelbeTecGridSection.GridState) receiver).horizontalMargin;
                }

                @Override
                public void set(Object obj) {
                    Spacing spacing = (Spacing) obj;
                    PelbeTecGridSection.GridState gridState = (PelbeTecGridSection.GridState) receiver;
                    Objects.requireNonNull(gridState);
                    Intrinsics.checkNotNullParameter(spacing, "<set-?>");
                    gridState.horizontalMargin = spacing;
                }
            };
            this.verticalMarginProp = new MutablePropertyReference0Impl(gridState,
                    PelbeTecGridSection.GridState.class, "verticalMargin",
                    "getVerticalMargin()Lcom/rensavan/android/lib/dna/Spacing;", 0) {
                @Override
                public Object get() {
                    return ((PelbeTecGridSection.GridState) receiver).verticalMargin;
                }

                @Override
                public void set(Object obj) {
                    Spacing spacing = (Spacing) obj;
                    PelbeTecGridSection.GridState gridState = (PelbeTecGridSection.GridState) receiver;
                    Objects.requireNonNull(gridState);
                    Intrinsics.checkNotNullParameter(spacing, "<set-?>");
                    gridState.verticalMargin = spacing;
                }
            };
            // These fields are the same reference objects under shorter names, so a write through
            // either name changes the same field.
            this.icon = iconProp;
            this.title = titleProp;
            this.actionText = actionTextProp;
            this.onClick = onClickProp;
        }

        /** The same properties under the names some call sites use. */
        public final KMutableProperty0 icon;
        public final KMutableProperty0 title;
        public final KMutableProperty0 actionText;
        public final KMutableProperty0 onClick;

        public final <T> List<T> getItems() {
            // The cast is unchecked: the caller picks T, and a wrong choice only fails when an
            // element is used.
            return (List<T>) itemsProp.get();
        }

        public final Function1<View, Unit> getOnClick() {
            return (Function1<View, Unit>) onClickProp.get();
        }

        public final void setHorizontalMargin(Spacing spacing) {
            Intrinsics.checkNotNullParameter(spacing, "<set-?>");
            // The value is checked for null here and again inside the reference's setter.
            horizontalMarginProp.set(spacing);
        }

        public final void setItems(List<?> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            itemsProp.set(list);
        }

        public final void setVerticalMargin(Spacing spacing) {
            Intrinsics.checkNotNullParameter(spacing, "<set-?>");
            verticalMarginProp.set(spacing);
        }
    }
}
