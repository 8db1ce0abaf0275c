/*
 * Builds a pointer-style coach mark: a rounded body that holds an optional row of dot indicators,
 * a multi-line title and up to two buttons, plus a small triangle arrow drawn above or below the
 * body. The constructor creates every child, gives each an id and wires a base ConstraintSet.
 * applyState then takes a CoachMarkState and rewires the title, arrow and body links, fills the
 * dots and pushes styles down to the children. Each layout change clones the current constraints,
 * clears a side, reconnects it and applies the result. Because of this, later steps build on the
 * links that earlier steps left.
 */
package app.coachmark

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import app.cards.ActionPanel
import layouts.ConstraintContainerLayout as ConstraintContainer
import app.constraint.applyTo
import app.constraint.clone
import app.constraint.connect
import app.constraint.connectWithMargin
import app.drawable.newGradientDrawable
import app.exception.SourcedException
import app.graphics.applyCorners
import app.grid.BackgroundLayout
import image.model.ImageSource
import app.image3.ImageCorners
import app.image3.ImageSize
import app.image3.SidePoint
import slideindicator.DotIndicatorDecoration
import app.layout.clearSide
import app.theme.AppColors
import app.theme.RadiusDimens
import app.theme.ThemeState
import app.ui.component.Spacing
import app.ui.component.StatefulContainerComponent
import app.ui.components2.BaseButton
import app.ui.components2.SmallButton
import app.ui.components3.AppImageView
import app.ui.components3.RichTextView
import app.util.dpToPxInt
import app.util.setPaddingWithDefaults
import app.util.viewTag
import com.rensavan.smartsari.R

/**
 * The root is a ConstraintContainer, and every child below is placed purely by ConstraintSet links
 * between their view ids.
 */
class CoachMarkView(private val context: Context) :
    StatefulContainerComponent<CoachMarkView.CoachMarkState, ConstraintContainer>(context, ::ConstraintContainer) {

    /**
     * Mutable input for applyState. The defaults give no indicators, the arrow above the body and
     * the LIGHT indicator theme.
     */
    class CoachMarkState {
        /**
         * 1-based and matched against the loop index 1..indicatorAmount in fillIndicator. When
         * indicatorAmount > 0 it must not exceed indicatorAmount, or applyState may throw.
         */
        @JvmField var indicatorCurrent: Int = 1

        /**
         * Zero or negative hides the indicator row and adds no dots.
         */
        @JvmField var indicatorAmount: Int = 0

        // 1: arrow above the body, 2: arrow below the body
        @JvmField var arrowDirection: Int = 1

        /**
         * Not read directly here. It reaches the dots only through the whole state handed to
         * IndicatorDrawableBuilder.
         */
        @JvmField var theme: DotIndicatorDecoration.ThemeColors = DotIndicatorDecoration.IndicatorTheme.LIGHT

        // tags of the view and its two buttons
        var titleText: String = "coachmark"
        var positiveActionText: String = "coachmark_positiveAction"
        var negativeActionText: String = "coachmark_negativeAction"

        /**
         * One gradient drawable with four equal radius4 corners, filled with surfaceColor. That is
         * the same colour the arrow is tinted, so the arrow and body draw in one colour.
         */
        val bodyStyle: BackgroundLayout.BackgroundState = BackgroundLayout.BackgroundState().apply {
            val radius = RadiusDimens.radius4.toInt()
            drawable = newGradientDrawable(0).also {
                it.applyCorners(ImageCorners(radius, radius, radius, radius))
                it.setColor(AppColors.surfaceColor)
            }
        }

        val arrowStyle = AppImageView.ImageViewState().apply {
            // 15 x 7 dp, matching the layout params the arrow gets in init.
            imageSize = ImageSize(15.dpToPxInt(), 7.dpToPxInt())
            source = ImageSource(R.drawable.ic_triangle).apply {
                setTint(AppColors.surfaceColor)
            }
        }

        @JvmField val titleStyle = RichTextView.RichTextViewState().apply {
            // Unlimited lines let a long title wrap instead of being cut off.
            maxLines = Int.MAX_VALUE
        }

        /**
         * A button is shown only when its style text is non-blank (see applyState), so setting
         * text here is what makes the negative button appear.
         */
        @JvmField val negativeButtonStyle = BaseButton.BaseButtonStyle().apply {
            variant = BaseButton.ButtonVariant.NAKED
        }
        @JvmField val positiveButtonStyle = BaseButton.BaseButtonStyle().apply {
            variant = BaseButton.ButtonVariant.PRIMARY
        }
    }

    private val bodyView = BackgroundLayout(context)
    private val arrowView = AppImageView(context)

    private val indicatorRow = ActionPanel(context)
    private val titleView = RichTextView(context)

    private val negativeButton = SmallButton(context)
    private val positiveButton = SmallButton(context)

    /** The views the overlay moves by hand: the arrow, slid along to point at the target. */
    class CoachMarkBinding(@JvmField val arrow: View)

    /**
     * Exposes the arrow's view. Horizontally it is anchored only to the root's left edge, so a
     * horizontal offset slides it along the body.
     */
    @JvmField
    val binding = CoachMarkBinding(arrowView.view)

    /** The root view, which the overlay measures, places and fades in and out. */
    fun getRoot(): View = view

    /**
     * Android's View.animate() hands back the view's own ViewPropertyAnimator, so repeated calls
     * drive the same animator.
     */
    fun animateRoot(): ViewPropertyAnimator = view.animate()


    /**
     * Ids must be set before the views are added and before cons.clone(this), because a
     * ConstraintSet keys every link by view id.
     */
    init {
        //id
        negativeButton.setId2(R.id.coachMarkMV_negativeAction)
        positiveButton.setId2(R.id.coachMarkMV_positiveAction)

        //indicator row
        indicatorRow.setId2(R.id.coachMarkMV_indicator)
        indicatorRow.container.orientation = LinearLayout.HORIZONTAL
        indicatorRow.container.gravity = Gravity.CENTER_VERTICAL
        // Starts hidden; applyState shows it only when indicatorAmount > 0.
        indicatorRow.visibility2 = View.GONE
        indicatorRow.applyHorizontalVertical(Spacing.x4, Spacing.x0)

        // Gives the positive button a Spacing.x8 margin, which keeps it apart from the negative
        // button beside it.
        positiveButton.setMargins2(Spacing.x8)

        //2 buttons
        val buttonContainer = ActionPanel(context)
        buttonContainer.setId2(R.id.coachMarkMV_buttonContainer)
        buttonContainer.container.orientation = LinearLayout.HORIZONTAL
        // END gravity packs both buttons toward the end edge. The negative button is added first,
        // so it sits before the positive one.
        buttonContainer.container.gravity = Gravity.END
        buttonContainer.addComponent(negativeButton)
        buttonContainer.addComponent(positiveButton)


        this.setId2(R.id.coachMarkMV)
        addComponent(
            arrowView, layoutParams = ConstraintLayout.LayoutParams(
                15.dpToPxInt(), 7.dpToPxInt()
            )
        )
        // Fixed 280 dp width. The height is MATCH_CONSTRAINT, so it comes from whatever top and
        // bottom links the body has at the time.
        addComponent(
            bodyView, layoutParams = ConstraintLayout.LayoutParams(
                280.dpToPxInt(),
                MATCH_CONSTRAINT
            )
        )

        // Width 0 means match-constraint: the row spans the body's width minus the Spacing.x12
        // margins on each side.
        addComponent(
            indicatorRow, layoutParams = ConstraintLayout.LayoutParams(
                0,
                20.dpToPxInt()
            )
        )

        addComponent(
            titleView, layoutParams = ConstraintLayout.LayoutParams(
                0, ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        )

        addComponent(
            buttonContainer, layoutParams = ConstraintLayout.LayoutParams(
                0, ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        )

        //layout
        val cons = ConstraintSet()
        // Cloning after the addComponent calls captures their layout params, so the connects below
        // add to them rather than replacing them.
        cons.clone(this)

        // The body initially fills the root vertically. applyState replaces these links for arrow
        // direction 1 or 2.
        cons.connect(SidePoint(bodyView.viewId, TOP), SidePoint(viewId, TOP))
        cons.connect(SidePoint(bodyView.viewId, BOTTOM), SidePoint(viewId, BOTTOM))
        cons.connect(SidePoint(bodyView.viewId, LEFT), SidePoint(viewId, LEFT))
        cons.connect(SidePoint(bodyView.viewId, RIGHT), SidePoint(viewId, RIGHT))

        // The arrow gets only a horizontal anchor here. It has no vertical anchor until applyState
        // runs with arrowDirection 1 or 2.
        cons.connect(SidePoint(arrowView.viewId, LEFT), SidePoint(viewId, LEFT))

        //indicator with bodyView
        cons.connectWithMargin(SidePoint(indicatorRow.viewId, TOP), SidePoint(bodyView.viewId, TOP), Spacing.x8)
        
        // The row is inset Spacing.x12 from both body edges, and its top is Spacing.x8 below the
        // body top.
        cons.connectWithMargin(SidePoint(indicatorRow.viewId, LEFT), SidePoint(bodyView.viewId, LEFT), Spacing.x12)
        cons.connectWithMargin(SidePoint(indicatorRow.viewId, RIGHT), SidePoint(bodyView.viewId, RIGHT), Spacing.x12)


        cons.constrainWidth(titleView.viewId, MATCH_CONSTRAINT)
        // This first title top link is temporary. applyState clears it and hangs the title from
        // the indicator row instead.
        cons.connectWithMargin(
            SidePoint(titleView.viewId, TOP), SidePoint(bodyView.viewId, TOP), Spacing.x12
        )

        cons.connectWithMargin(
            SidePoint(titleView.viewId, LEFT), SidePoint(bodyView.viewId, LEFT), Spacing.x16
        )

        cons.connectWithMargin(
            SidePoint(titleView.viewId, RIGHT), SidePoint(bodyView.viewId, RIGHT), Spacing.x16
        )

        cons.connectWithMargin(SidePoint(buttonContainer.viewId, TOP), SidePoint(titleView.viewId, BOTTOM), Spacing.x16)
        // The button container sits between the title bottom and the body bottom, with Spacing.x16
        // on each side. Horizontally it aligns with the title's edges.
        cons.connectWithMargin(SidePoint(buttonContainer.viewId, BOTTOM), SidePoint(bodyView.viewId, BOTTOM), Spacing.x16)
        cons.connect(SidePoint(buttonContainer.viewId, LEFT), SidePoint(titleView.viewId, LEFT))
        cons.connect(SidePoint(buttonContainer.viewId, RIGHT), SidePoint(titleView.viewId, RIGHT))
        cons.applyTo(this)


    }

    /**
     * Applies the whole state in a fixed order: validate, set tags, then indicators, title start,
     * arrow, buttons, and finally the child styles. Each layout step clones the constraints left
     * by the step before it.
     */
    override fun applyState(state: CoachMarkState) {
        //util
        fun fillIndicator() {
            // Only called when indicatorAmount > 0. Any earlier dots have already been removed by
            // then, so a repeated apply does not stack duplicates.
            for (i in 1..state.indicatorAmount) {
                //indicator size
                val indicator = BackgroundLayout(context)
                indicator.bind(IndicatorDrawableBuilder(i, state))
                indicatorRow.addComponent(indicator)

                // the current indicator is the biggest, its neighbours are smaller and the rest smallest
                val size: Int
                val margin: Int

                // Size falls off with distance from the current dot. Example with amount 5 and
                // current 3: dot 1 is 4 dp with a 10 dp margin, dot 2 is 8/6, dot 3 is 12/6 with 2
                // dp elevation, dot 4 is 8/10 and dot 5 is 4/10.
                when (i) {
                    state.indicatorCurrent - 1 -> {
                        //current - 1
                        size = 8.dpToPxInt()
                        margin = 6.dpToPxInt()
                    }
                    state.indicatorCurrent -> {
                        //current
                        size = 12.dpToPxInt()
                        margin = 6.dpToPxInt()

                        indicator.setElevation(2.dpToPxInt())
                    }
                    state.indicatorCurrent + 1 -> {
                        //current + 1
                        size = 8.dpToPxInt()
                        margin = 10.dpToPxInt()
                    }
                    else -> {
                        //the rest
                        indicator.view2.setPaddingWithDefaults()

                        size = 4.dpToPxInt()
                        margin = 10.dpToPxInt()
                    }
                }
                //indicator style
                indicator.setSize(size, size)
                val indicatorLp = indicator.view2.layoutParams as ViewGroup.MarginLayoutParams
                // Only the right margin is set, so spacing sits after each dot, including the
                // last.
                indicatorLp.rightMargin = margin
            }
        }

        // Throws only when all three conditions hold. Otherwise an out-of-range current just
        // changes the sizing: with amount 3 and current 5, every dot gets the 4 dp size.
        if (state.indicatorAmount > 0 && state.indicatorCurrent > state.indicatorAmount && ThemeState.enabled) {
            throw SourcedException("Make sure to input indicatorCurrent <= indicatorAmount")
        }

        //main details
        this.viewTag = state.titleText
        positiveButton.testTag = state.positiveActionText
        negativeButton.testTag = state.negativeActionText

        //indicator
        if (state.indicatorAmount <= 0) {
            // The title still hangs from the row, which is now GONE, with Spacing.x12 instead of
            // x4. ConstraintLayout keeps a GONE view in the link graph at zero size.
            indicatorRow.visibility2 = View.GONE

            //title view below the hidden indicator row
            val cons = ConstraintSet()
            cons.clone(this)
            // Clearing first drops the top link left by init or by a previous apply before the new
            // one is added.
            cons.clearSide(SidePoint(titleView.viewId, TOP))
            cons.connectWithMargin(
                SidePoint(titleView.viewId, TOP), SidePoint(indicatorRow.viewId, BOTTOM), Spacing.x12
            )
            cons.applyTo(this)

        } else {
            // Clears the dots from any previous apply before fillIndicator adds the new set.
            indicatorRow.removeAllComponents()
            indicatorRow.visibility2 = View.VISIBLE
            //title view constrain the indicator view
            val cons = ConstraintSet()
            cons.clone(this)
            cons.clearSide(SidePoint(titleView.viewId, TOP))
            cons.connectWithMargin(
                SidePoint(titleView.viewId, TOP), SidePoint(indicatorRow.viewId, BOTTOM), Spacing.x4
            )
            cons.applyTo(this)

            fillIndicator()
        }

        //title start
        val cons2 = ConstraintSet()
        cons2.clone(this)
        // Re-links the title start to body left plus Spacing.x16, the same inset init set.
        cons2.clearSide(SidePoint(titleView.viewId, LEFT))
        cons2.connectWithMargin(
            SidePoint(titleView.viewId, LEFT), SidePoint(bodyView.viewId, LEFT),
            Spacing.x16
        )
        cons2.applyTo(this)

        //arrow direction
        when (state.arrowDirection) {
            // Only 1 and 2 are handled. Any other value leaves the arrow and body links as they
            // were, and on a first apply the arrow then has no vertical anchor.
            1 -> {
                //arrow above the body
                arrowView.imageView.rotation = 0f

                // Stacks top to bottom: root top, arrow, body, root bottom. The triangle is left
                // at rotation 0.
                val cons = ConstraintSet()
                cons.clone(this)

                cons.clear(arrowView.viewId, TOP)
                cons.clear(arrowView.viewId, BOTTOM)
                cons.connect(SidePoint(arrowView.viewId, TOP), SidePoint(viewId, TOP))

                cons.clear(bodyView.viewId, TOP)
                cons.clear(bodyView.viewId, BOTTOM)
                cons.connect(SidePoint(bodyView.viewId, TOP), SidePoint(arrowView.viewId, BOTTOM))
                cons.connect(SidePoint(bodyView.viewId, BOTTOM), SidePoint(viewId, BOTTOM))

                cons.applyTo(this)
            }
            2 -> {
                //arrow below the body
                arrowView.imageView.rotation = 180f

                // Reverses the stack to root top, body, arrow, root bottom, with the arrow rotated
                // 180 degrees so it points down.
                val cons = ConstraintSet()
                cons.clone(this)
                
                cons.clear(arrowView.viewId, TOP)
                cons.clear(arrowView.viewId, BOTTOM)
                cons.connect(SidePoint(arrowView.viewId, BOTTOM), SidePoint(viewId, BOTTOM))
                
                cons.clear(bodyView.viewId, TOP)
                cons.clear(bodyView.viewId, BOTTOM)
                cons.connect(SidePoint(bodyView.viewId, TOP), SidePoint(viewId, TOP))
                cons.connect(SidePoint(bodyView.viewId, BOTTOM), SidePoint(arrowView.viewId, TOP))

                cons.applyTo(this)
            }
        }

        //buttons
        val negativeBtnMissing = state.negativeButtonStyle.text.isNullOrBlank()
        // Visibility depends only on the style text: null, empty or whitespace-only text hides the
        // button.
        val positiveBtnMissing = state.positiveButtonStyle.text.isNullOrBlank()

        negativeButton.visibility2 = if (negativeBtnMissing) View.GONE else View.VISIBLE
        positiveButton.visibility2 = if (positiveBtnMissing) View.GONE else View.VISIBLE

        val cons = ConstraintSet()
        cons.clone(this)

        // With no buttons, the title bottom is tied to body bottom plus Spacing.x12. Otherwise the
        // title bottom is cleared so the button container below it sets the spacing.
        if (negativeBtnMissing && positiveBtnMissing) {
            //no buttons: the title bottom wraps the body
            negativeButton.visibility2 = View.GONE
            positiveButton.visibility2 = View.GONE

            cons.clearSide(SidePoint(titleView.viewId, BOTTOM))
            cons.connectWithMargin(
                SidePoint(titleView.viewId, BOTTOM), SidePoint(bodyView.viewId, BOTTOM), Spacing.x12
            )
        } else {
            cons.clearSide(SidePoint(titleView.viewId, BOTTOM))
        }
        cons.applyTo(this)

        //apply to children
        bodyView.updateState(state.bodyStyle)
        // Styles are pushed to the children last, after all constraints are applied. This is also
        // where the button texts checked above reach the buttons.
        arrowView.updateState(state.arrowStyle)

        titleView.updateState(state.titleStyle)
        negativeButton.updateState(state.negativeButtonStyle)
        positiveButton.updateState(state.positiveButtonStyle)
    }

    /**
     * Each call returns a new state with all the defaults.
     */
    override fun createState(): CoachMarkState {
        return CoachMarkState()
    }
}
