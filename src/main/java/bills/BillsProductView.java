/*
 * Shows a bills product as a card with a title, an info line and an image pinned to the end, and
 * switches its look between a loading and a loaded layout. BillsViewState holds the three child
 * models, the load state and an optional retry callback. applyState first picks the background and
 * title placement from the load state, then pushes the child models to their views and installs
 * the click handler. resetState clears the child models and the bound state so the view can be
 * bound to another state. The property classes expose the title text, info text and image of a
 * state as mutable properties over those models.
 */
package bills;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.ui.card.PaddedView;
import app.ui.cards.CardLayouts;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.layout.RelativeLayoutRules;
import app.ui.util.RelativeLayoutHelper;
import app.ui.components3.AppTextView;
import app.ui.components3.CaptionOrBody16Text;
import app.ui.components3.StaticImageView;
import app.util.AppUtils;
import image.model.ImageSource;
import com.rensavan.smartsari.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;
import android.view.ViewGroup;

public final class BillsProductView extends StatefulContainerComponent<BillsProductView.BillsViewState, PaddedView> {
    /**
     * The three children are built once in the constructor; later binds only change their models
     * and the info line's visibility.
     */
    public final CaptionOrBody16Text infoView;
    public final StaticImageView imageView;
    public final AppTextView titleView;

    /** Layout variant: title only, or title with the info line. */
    public abstract static class LoadState {
        public LoadState(DefaultConstructorMarker marker) {
        }

        /**
         * Shared singleton; applyState tests load states with instanceof, so a LoadState of any
         * other subclass leaves background, title placement and info visibility as they were.
         */
        public static final class LoadingState extends LoadState {
            public static final LoadState.LoadingState INSTANCE = new LoadState.LoadingState();

            public LoadingState() {
                super(null);
            }
        }

        public static final class LoadedState extends LoadState {
            public static final LoadState.LoadedState INSTANCE = new LoadState.LoadedState();

            public LoadedState() {
                super(null);
            }
        }
    }

    public static final class BillsViewState {
        public Function0<Unit> onRetry;
        public final AppTextView.AppTextViewState titleModel;
        public final StaticImageView.StaticImageViewState imageModel;
        public final AppTextView.AppTextViewState infoModel;
        public final KMutableProperty0 titleProperty;
        public final KMutableProperty0 imageProperty;
        public final KMutableProperty0 infoProperty;
        public LoadState loadState;

        /**
         * A new state starts in loading, with no retry callback: the title is in primary color on
         * at most 2 lines, the info in secondary color on 1 line, and the image fitted centered.
         */
        public BillsViewState() {
            AppTextView.AppTextViewState title = new AppTextView.AppTextViewState();
            title.textColor = AppColors.textPrimary;
            title.maxLines = 2;
            this.titleModel = title;
            StaticImageView.StaticImageViewState image = new StaticImageView.StaticImageViewState();
            image.scaleType(ImageView.ScaleType.FIT_CENTER);
            this.imageModel = image;
            AppTextView.AppTextViewState info = new AppTextView.AppTextViewState();
            info.textColor = AppColors.textSecondary;
            info.maxLines = 1;
            this.infoModel = info;
            // Each reference takes its model as receiver, so the models must exist first; writing
            // through titleProperty changes titleModel, which applyState then hands to titleView.
            this.titleProperty = new TitleProperty(this.titleModel);
            this.imageProperty = new ImageProperty(this.imageModel);
            this.infoProperty = new InfoProperty(this.infoModel);
            this.loadState = LoadState.LoadingState.INSTANCE;
        }

        /**
         * Reads and writes the image field of whichever StaticImageViewState is its receiver; set
         * casts to ImageSource, so a value of any other type throws ClassCastException.
         */
        public static final class ImageProperty extends MutablePropertyReference0Impl {
            public ImageProperty(Object receiver) {
                super(receiver, StaticImageView.StaticImageViewState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }

            @Override
            public Object get() {
                return ((StaticImageView.StaticImageViewState) this.receiver).image;
            }

            @Override
            public void set(Object value) {
                ((StaticImageView.StaticImageViewState) this.receiver).image = (ImageSource) value;
            }
        }

        /**
         * Same code as TitleProperty; it edits the info line only because the state constructor
         * gives it infoModel as receiver.
         */
        public static final class InfoProperty extends MutablePropertyReference0Impl {
            public InfoProperty(Object receiver) {
                super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) this.receiver).text;
            }

            @Override
            public void set(Object value) {
                ((AppTextView.AppTextViewState) this.receiver).text = (String) value;
            }
        }

        public static final class TitleProperty extends MutablePropertyReference0Impl {
            public TitleProperty(Object receiver) {
                super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState) this.receiver).text;
            }

            @Override
            public void set(Object value) {
                ((AppTextView.AppTextViewState) this.receiver).text = (String) value;
            }
        }
    }

    @Override
    public BillsViewState createState() {
        return new BillsViewState();
    }

    @Override
    public void resetState() {
        // Title and info models are nulled, the image state is reset and boundState is dropped, so
        // a reused view keeps no model of the state it showed before.
        this.titleView.model = null;
        this.imageView.resetState();
        this.infoView.model = null;
        boundState = null;
    }

    @Override
    public void applyState(final BillsViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        LoadState loadState = state.loadState;
        if (loadState instanceof LoadState.LoadingState) {
            // Loading uses the plain card fill and centers the title vertically, since the info
            // line below it is hidden.
            setBackground(createStrokeBackground());
            RelativeLayoutRules.layoutRules(this, new Function1<RelativeLayoutHelper, Unit>() {
                @Override // kotlin.jvm.functions.Function1
                public Unit invoke(RelativeLayoutHelper receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$layoutRules");
                    receiver.centerVertical(BillsProductView.this.titleView);
                    return Unit.INSTANCE;
                }
            });
            this.infoView.setVisibility(View.GONE);
        } else if (loadState instanceof LoadState.LoadedState) {
            // Same 1 dp border and corner radius as createStrokeBackground; only the fill switches
            // to the muted card color.
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke(AppUtils.dpToPxInt(1), AppColors.border);
            bg.setColor(AppColors.cardMuted);
            bg.setCornerRadius(RadiusDimens.cornerRadius);
            setBackground(bg);
            // The title sits at the top again, above info, if Loading centered it on this view.
            RelativeLayoutRules.layoutRules(this, receiver -> {
                receiver.removeRule2(receiver.centerVertical(BillsProductView.this.titleView));
                return Unit.INSTANCE;
            });
            this.infoView.setVisibility(View.VISIBLE);
        }
        // Children get their models after the layout branch, and also when the load state matches
        // neither branch.
        this.titleView.setState(state.titleModel);
        this.imageView.setState(state.imageModel);
        this.infoView.setState(state.infoModel);
        // The handler is installed again on each bind and reads state.onRetry at click time, so a
        // callback assigned to the bound state after applyState still runs. With no callback, a
        // click only gives the alpha feedback.
        setOnClickWithHalfAlpha(new Function1<View, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function0<Unit> onRetry = state.onRetry;
                if (onRetry != null) {
                    onRetry.invoke();
                }
                return Unit.INSTANCE;
            }
        });
    }

    public BillsProductView(Context context) {
        super(context, ViewFactory.instance);
        // The image view itself is sized 36 dp, while the slot it is added with below is 48 dp
        // square.
        int iconSize = AppUtils.dpToPxInt(36);
        int imageSize = AppUtils.dpToPxInt(48);
        AppTextView title = new AppTextView(context, TextStyle.body14Bold);
        title.setId(R.id.bills_BillsProductMV_title);
        this.titleView = title;
        CaptionOrBody16Text info = new CaptionOrBody16Text(context, 0);
        info.setId(R.id.bills_BillsProductMV_info);
        this.infoView = info;
        StaticImageView image = new StaticImageView(context);
        image.setId(R.id.bills_BillsProductMV_image);
        image.setSize(iconSize, iconSize);
        Spacing spacing = Spacing.x16;
        // Only the start margin is set (default mask 14).
        BaseComponent.setMargins$default(image, spacing, null, null, null, 14, null);
        this.imageView = image;
        setId(R.id.bills_BillsProductMV);
        Spacing x8 = Spacing.x8;
        applyHorizontalVertical(spacing, x8);
        BaseComponent.setMargins$default(this, spacing, x8, spacing, null, 8, null);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The first background is the loading one, matching the Loading load state that a new
        // BillsViewState starts in.
        setBackground(createStrokeBackground());
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT: title and info match the
        // parent width, narrowed by the rules below, and wrap their height.
        CardLayouts.addCard$default(this, this.titleView, 0, -1, -2, null, 18);
        CardLayouts.addCard$default(this, this.infoView, 0, -1, -2, null, 18);
        CardLayouts.addCard$default(this, this.imageView, 0, imageSize, imageSize, null, 18);
        // The image sits at the end, centered vertically; title and info are placed left of it so
        // their text stops before the image, and info sits below title.
        RelativeLayoutRules.layoutRules(this, new Function1<RelativeLayoutHelper, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(RelativeLayoutHelper receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$layoutRules");
                receiver.alignParentEnd(BillsProductView.this.imageView);
                receiver.centerVertical(BillsProductView.this.imageView);
                receiver.placeLeftOf(BillsProductView.this.titleView, BillsProductView.this.imageView);
                receiver.placeLeftOf(BillsProductView.this.infoView, BillsProductView.this.imageView);
                receiver.alignBelow(BillsProductView.this.infoView, BillsProductView.this.titleView);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Builds a new drawable on each call, so no two calls hand out the same mutable
     * GradientDrawable; it draws a 1 dp border in the border color over the card color.
     */
    public final Drawable createStrokeBackground() {
        GradientDrawable bg = new GradientDrawable();
        bg.setStroke(AppUtils.dpToPxInt(1), AppColors.border);
        bg.setColor(AppColors.card);
        bg.setCornerRadius(RadiusDimens.cornerRadius);
        return bg;
    }

    /** setOnClick with pressed feedback: the view is drawn at half alpha while it is touched. */
    public final void setOnClickWithHalfAlpha(Function1<? super View, Unit> callback) {
        setOnClick(callback);
        // The listener returns false, so the touch is not consumed and the click callback still
        // fires. ACTION_CANCEL also restores full alpha when the gesture is taken from the view.
        // Setting the listener replaces any earlier touch listener on that view.
        getView().setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == android.view.MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.5f);
            } else if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1f);
            }
            return false;
        });
    }

    /**
     * Function reference to PaddedView's Context constructor, handed to the superclass as the
     * factory for the container view.
     */
    public static final class ViewFactory extends FunctionReferenceImpl implements Function1 {
        public static final ViewFactory instance = new ViewFactory();

        public ViewFactory() {
            super(1, PaddedView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        // kotlin.jvm.functions.Function1
        public PaddedView invoke(Context context) {
            Intrinsics.checkNotNullParameter(context, "p0");
            return new PaddedView(context);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object context) {
            return invoke((Context) context);
        }
    }
}
