/*
 * Draws a dimmed full-screen overlay with a hole cut around a target view and places a separate
 * coach mark view beside that hole. The constructor computes the hole's rectangle from the
 * target's screen position. A one-shot layout listener then recomputes it and moves the coach
 * mark, once real sizes are known. show() attaches the overlay to the activity's decor view and
 * fades it in. onDraw paints the dimmed layer into an offscreen bitmap and clears the highlight
 * shape from it. Touches on the overlay call dismiss(), which fades everything out and detaches
 * it. setCoachmarkMV must be called before layout and show(), because both dereference its root.
 */
package app.ui.drawing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import app.animation.EaseInterpolator;
import app.exception.SourcedException;
import app.image3.DrawableUtils;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.ThemeState;
import app.ui.component.Spacing;
import app.util.AppUtils;
import app.util3.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressLint("ViewConstructor")
public final class CoachMarkView extends FrameLayout {

   public static final int                DEFAULT_INDEX = 0;
   public final        View               target;
   public final        Paint              backgroundPaint;
   public final        Paint              clearPaint;
   public final        Paint              bitmapPaint;
   /**
    * Alpha handed to argbWithAlpha together with backgroundColor at each overlay repaint. show()
    * forces it to 0 when backgroundEnabled is false.
    */
   public              float              backgroundAlpha;
   public final        int                arrowWidth;
   public final        int                arrowMargin;
   public final        int                arrowGap;
   public final        float              edgeOffset;
   /**
    * Hole bounds in screen pixels, including padding. updateHighlightRect rewrites it in place,
    * computeCoachMarkPoint and isCoachMarkAbove read it, and onTouchEvent uses it for hit tests.
    */
   public              RectF              highlightRect;
   public final        PorterDuffXfermode clearXfermode;
   public              int                highlightCornerRadius;
   public final        int                backgroundColor;
   /**
    * Screen size is read once here. Later size changes are not seen by placement, clamping or the
    * half-screen test.
    */
   public final        int                screenWidth;
   public final        int                screenHeight;
   public final        int                halfScreenHeight;
   public              Rect               clipRect;
   /**
    * 11 cuts a rounded rectangle that follows the target's bounds. 12 cuts a square on the
    * target's larger side, drawn round. Any other value clears no hole and puts the coach mark at
    * y 0.
    */
   public              int                highlightType;
   public Spacing highlightPadding;
   public boolean performTargetClick;
   public boolean backgroundShowAnimate;
   public boolean backgroundDismissAnimate;
   public boolean backgroundEnabled;
   public Function0<Unit>      onShowedListener;
   public Function1<? super Integer, Unit> onDismissListener;
   public Function0<Unit>      onTargetTapListener;
   /**
    * Offscreen layer the overlay is painted into, created on the first draw at the view's size and
    * then reused. bitmapCanvas draws into it.
    */
   public Bitmap bitmap;
   public Canvas bitmapCanvas;
   /**
    * Turns false for good if allocating the bitmap runs out of memory, after which onDraw paints
    * nothing of its own.
    */
   public boolean canDraw;
   /**
    * Chooses which ACTION_DOWN dismisses: 1 a tap outside the hole, 2 any tap, 3 a tap inside the
    * hole. The same value is passed to the dismiss listener.
    */
   public int dismissType;
   /**
    * Set once the show fade ends and cleared when the dismiss fade ends. While it is true, onDraw
    * reuses the bitmap as it stands instead of repainting it.
    */
   public boolean shown;
   /**
    * Supplies the root that gets positioned and animated, plus the arrow view. Every use
    * dereferences it without a null check.
    */
   public app.coachmark.CoachMarkView coachmarkMV;

   public CoachMarkView(final Context context, final View target) {
      super(context);
      this.target = target;
      backgroundPaint = new Paint();
      clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      bitmapPaint = new Paint();
      backgroundAlpha = 0.5f;
      arrowWidth = AppUtils.dpToPxInt(15);
      arrowMargin = AppUtils.dpToPxInt(16);
      arrowGap = AppUtils.dpToPxInt(4);
      edgeOffset = RadiusDimens.radius4;
      highlightRect = new RectF();
      clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
      backgroundColor = AppHelpers.argbWithAlpha(AppColors.scrim, 0.5f);
      screenWidth = DrawableUtils.getScreenWidth();
      screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
      halfScreenHeight = screenHeight / 2;
      canDraw = true;
      clipRect = new Rect();
      dismissType = 3;
      highlightType = 11;
      highlightPadding = Spacing.x0;
      performTargetClick = true;
      backgroundShowAnimate = true;
      backgroundDismissAnimate = true;
      backgroundEnabled = true;
      onShowedListener = ShowedNoOp.INSTANCE;
      onDismissListener = DismissNoOp.INSTANCE;
      onTargetTapListener = TargetTapNoOp.INSTANCE;

      if (highlightCornerRadius < 0 && ThemeState.enabled) {
         throw new SourcedException("Make sure to input coachCornerRadius > 0", null, 2);
      }
      // The same array is captured by the listener below and refilled there, so it holds the
      // latest screen position.
      final int[] location = new int[2];
      target.getLocationOnScreen(location);
      // Uses the defaults for type and padding; setters called after construction only take effect
      // when the layout listener recomputes the rect.
      updateHighlightRect(location, highlightPadding.getValue());

      // Target position and coach mark size are only reliable after a layout pass, so the rect and
      // placement are computed again here.
      getViewTreeObserver()
            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
               @Override
               public void onGlobalLayout() {
                  CoachMarkView.this.getTarget().getLocationOnScreen(location);
                  CoachMarkView.this.updateHighlightRect(location, CoachMarkView.this.getHighlightPadding().getValue());
                  applyCoachMarkLocation(CoachMarkView.this, computeCoachMarkPoint(CoachMarkView.this));
                  // Removed after its first call, so later layouts neither move the hole nor move
                  // the coach mark.
                  CoachMarkView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                  // FrameLayout skips onDraw by default; enabling it only now means the overlay is
                  // first painted with a laid-out hole.
                  CoachMarkView.this.setWillNotDraw(false);
               }
            });
   }

   /**
    * Static forwarders let the anonymous listeners reach private methods.
    */
   public static final ViewGroup viewGroupOf(CoachMarkView view) {
      return view.getViewGroup();
   }

   public static final void applyCoachMarkLocation(CoachMarkView view, Point point) {
      view.setCoachMarkLocation(point);
   }

   /**
    * Centers the coach mark horizontally on the hole and clamps it between the side margins,
    * moving the arrow so it still points at the hole. It then picks above or below by the target's
    * vertical half and clamps the result to the screen. The arrow's x is set as a side effect;
    * only the root position is returned.
    */
   public static final Point computeCoachMarkPoint(CoachMarkView view) {
      int coachHeight = view.getCoachmarkMV().getRoot().getHeight();
      int coachWidth = view.getCoachmarkMV().getRoot().getWidth();
      int targetHeight = view.target.getHeight();
      RectF highlightRect = view.highlightRect;
      int leftHightLight = (int) highlightRect.left;
      int topHightLight = (int) highlightRect.top;
      int bottomHightLight = (int) highlightRect.bottom;
      view.highlightPadding.getValue();
      int halfCoachWidth = coachWidth / 2;
      // Half the highlight's width less its padding: half the target's width, or for a round
      // highlight half the square's side, as its left edge sits further out on a tall target.
      int centerHighlit = (int) (highlightRect.width() / 2) - view.highlightPadding.getValue();
      // Left edge that centers the coach on the highlight. For a hole at left 900 that is 200
      // wide, with padding 0 and coachWidth 400: 900 - 200 + 100 = 800.
      int newX = view.highlightPadding.getValue() + (leftHightLight - halfCoachWidth + centerHighlit);
      // Arrow starts at the coach's middle; with coachWidth 400 and arrowWidth 45 it sits at 200 -
      // 22 = 178.
      int newArrowX = halfCoachWidth - view.arrowWidth / 2;
      // Keep the coach mark inside the right margin and clamp the arrow to its right edge
      if (newX + coachWidth > view.screenWidth - view.arrowMargin) {
         newX = view.screenWidth - coachWidth - view.arrowMargin;
         // Continuing with screenWidth 1080 and arrowMargin 48: newX becomes 632, and the arrow is
         // aimed at 900 + 100 - 632 - 22 = 346. With edgeOffset 12, maxArrowX is 343, so the arrow
         // stops at 343.
         int arrowCentreHighlight = view.highlightPadding.getValue() + (leftHightLight + centerHighlit) - newX
               - view.arrowWidth / 2;
         float maxArrowX = coachWidth - view.arrowWidth - view.edgeOffset;
         newArrowX = arrowCentreHighlight > maxArrowX ? (int) maxArrowX : arrowCentreHighlight;
      }

      // Keep the coach mark inside the left margin and clamp the arrow to its left edge
      if (newX < view.arrowMargin) {
         // For a hole at left 20 that is 100 wide, with coachWidth 400: newX was -130, so this
         // gives 20 + 50 - (22 + 48) = 0. That is below arrowMargin, so the arrow falls back to
         // edgeOffset and the coach moves to x 48.
         int calculatedX = leftHightLight + centerHighlit - (view.arrowWidth / 2 + view.arrowMargin);
         int arrowX = view.highlightPadding.getValue() + calculatedX;
         newArrowX = arrowX < view.arrowMargin ? (int) view.edgeOffset : arrowX;
         newX = view.arrowMargin;
      }

      view.getCoachmarkMV().binding.arrow.setX(newArrowX);

      int newY;
      switch (view.highlightType) {
      case 11:
         // Target center in the lower half: go above if the space over the hole, less the status
         // bar, fits the coach. With top 1500, height 100, coachHeight 300, status bar 60 and
         // arrowGap 12, it lands at 1500 - 300 - 12 = 1188.
         if (targetHeight / 2 + topHightLight > view.halfScreenHeight) {
            if (topHightLight - view.highlightPadding.getValue() - view.getStatusBarHeight() >= coachHeight) {
               newY = topHightLight - view.highlightPadding.getValue() - coachHeight - view.arrowGap;
            } else {
               // No room on the chosen side, so the coach is pinned to the screen bottom, inside
               // the margin.
               newY = view.screenHeight - coachHeight - view.arrowMargin;
            }
         } else {
            if (view.highlightPadding.getValue() + (view.screenHeight - bottomHightLight) + view.getStatusBarHeight() >= coachHeight) {
               newY = view.highlightPadding.getValue() + bottomHightLight + view.arrowGap;
            } else {
               newY = view.screenHeight - coachHeight - view.arrowMargin;
            }
         }
         break;
      case 12:
         // The square highlight from updateHighlightRect already overhangs a wide target (by 20
         // above and below for a 100x60 target), so its top and bottom are used as they are.
         if (targetHeight / 2 + topHightLight <= view.halfScreenHeight) {
            newY = view.highlightPadding.getValue() + bottomHightLight + view.arrowGap;
         } else {
            newY = topHightLight - view.highlightPadding.getValue() - coachHeight - view.arrowGap;
         }
         break;
      default:
         newY = 0;
      }

      // Final clamps keep the coach fully on screen; a negative y is replaced by the status bar
      // height rather than 0.
      if (newY + coachHeight > view.screenHeight) {
         newY = view.screenHeight - coachHeight;
      }

      if (newY < 0) {
         newY = view.getStatusBarHeight();
      }

      return new Point(newX, newY);
   }

   /**
    * The larger side of the target, used as the corner radius for type 12. That is at least half
    * the square's side, so drawRoundRect renders the square as a circle.
    */
   private final int getRadiusHighlight() {
      return this.target.getWidth() > this.target.getHeight() ? this.target.getWidth() : this.target.getHeight();
   }

   /**
    * Positions the root through its x and y properties, relative to this overlay.
    */
   private final void setCoachMarkLocation(final Point point) {
      ViewGroup coachMark = (ViewGroup) this.getCoachmarkMV().getRoot();
      coachMark.setX((float)point.x);
      coachMark.setY((float)point.y);
   }

   /**
    * Slides the coach mark away and fades the overlay, then notifies the listener and detaches.
    * type is passed through unchanged.
    */
   public final void dismiss(final int type) {
      int translateMultiple = this.isCoachMarkAbove() ? 1 : -1;
      // Moves 60 px down when isCoachMarkAbove is true and up otherwise, mirroring the entry slide
      // in show().
      this.getCoachmarkMV().animateRoot().alpha(0.0F).yBy((float)translateMultiple * 60.0F).setDuration(350L).setInterpolator(new EaseInterpolator()).start();
      // Without background animation the fade runs from 1 to 1, so the overlay stays fully visible
      // until it is removed.
      float alpha1 = this.backgroundDismissAnimate ? 0.0F : 1.0F;
      AlphaAnimation fade = new AlphaAnimation(1.0F, alpha1);
      fade.setDuration(400L);
      // Delayed 175 ms so the coach's 350 ms slide is half done before the overlay starts fading.
      fade.setStartOffset(175L);
      fade.setFillAfter(true);
      fade.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public void onAnimationRepeat(Animation animation) {
         }

         @Override
         public void onAnimationStart(Animation animation) {
         }

         @Override
         public void onAnimationEnd(Animation animation) {
            // The listener runs while the overlay is still attached; it is removed only
            // afterwards.
            CoachMarkView.this.getOnDismissListener().invoke(type);
            CoachMarkView.this.shown = false;
            ViewGroup parent = viewGroupOf(CoachMarkView.this);
            if (parent != null) {
               parent.removeView(CoachMarkView.this);
            }
         }
      });
      this.startAnimation(fade);
   }

   /**
    * Finds the Activity from the context itself or from one wrapper's base context and returns its
    * decor view. If none is found, the result is null and show() and dismiss() skip attaching and
    * removing.
    */
   private final ViewGroup getViewGroup() {
      Context context = this.getContext();
      Activity activity = context instanceof Activity ? (Activity) context : null;
      if (activity == null) {
         Context current = this.getContext();
         ContextWrapper wrapper = current instanceof ContextWrapper ? (ContextWrapper) current : null;
         Context baseContext = wrapper != null ? wrapper.getBaseContext() : null;
         activity = baseContext instanceof Activity ? (Activity) baseContext : null;
      }

      Window window;
      View decorView;
      if (activity != null && (window = activity.getWindow()) != null) {
         decorView = window.getDecorView();
      } else {
         decorView = null;
      }
      return decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
   }

   private final int getStatusBarHeight() {
      // Looks up the platform's status bar dimension by name; a lookup that fails gives 0.
      int resourceId = this.target.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
      return resourceId > 0 ? this.target.getContext().getResources().getDimensionPixelSize(resourceId) : 0;
   }

   /**
    * True when the target's center is in the upper half of the screen, or when the space above the
    * hole, less the status bar, is smaller than the coach. These are the cases where the type 11
    * placement does not put the coach above, although the padding term is left out here. Heights
    * are 0 until layout has run.
    */
   public final boolean isCoachMarkAbove() {
      int coachHeight = this.getCoachmarkMV().getRoot().getHeight();
      int topHightLight = (int)this.highlightRect.top;
      int free = topHightLight - this.getStatusBarHeight();
      return this.target.getHeight() / 2 + topHightLight <= this.halfScreenHeight || free < coachHeight;
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (this.canDraw) {
         if (this.bitmap == null) {
            try {
               // The bitmap is sized to the view the first time onDraw runs and is never resized
               // afterwards.
               Bitmap created = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
               this.bitmap = created;
               if (created != null) {
                  this.bitmapCanvas = new Canvas(created);
               }
            } catch (OutOfMemoryError e) {
               this.canDraw = false;
               return;
            }
         }

         // The layer is repainted only until the show fade completes.
         if (!this.shown) {
            this.backgroundPaint.setColor(AppHelpers.argbWithAlpha(this.backgroundColor, this.backgroundAlpha));
            this.backgroundPaint.setStyle(Paint.Style.FILL);
            this.backgroundPaint.setAntiAlias(true);
            // Fills only the current clip, which is the area being redrawn.
            canvas.getClipBounds(this.clipRect);
            Canvas overlayCanvas = this.bitmapCanvas;
            if (overlayCanvas != null) {
               overlayCanvas.drawRect(this.clipRect, this.backgroundPaint);
            }

            // Punch the highlight hole out of the dimmed overlay
            this.clearPaint.setXfermode(this.clearXfermode);
            this.clearPaint.setAntiAlias(true);
            switch(this.highlightType) {
            case 11:
               float cornerTarget = this.highlightCornerRadius;
               overlayCanvas = this.bitmapCanvas;
               if (overlayCanvas != null) {
                  // CLEAR makes the hole fully transparent in the bitmap, so the views underneath
                  // show through.
                  overlayCanvas.drawRoundRect(this.highlightRect, cornerTarget, cornerTarget, this.clearPaint);
               }
               break;
            case 12:
               float cornerOval = (float)this.getRadiusHighlight();
               overlayCanvas = this.bitmapCanvas;
               if (overlayCanvas != null) {
                  overlayCanvas.drawRoundRect(this.highlightRect, cornerOval, cornerOval, this.clearPaint);
               }
            }
         }

         // The bitmap is composited on every draw, including after shown, when it is no longer
         // repainted.
         Bitmap overlay = this.bitmap;
         if (overlay != null) {
            canvas.drawBitmap(overlay, 0.0F, 0.0F, this.bitmapPaint);
         }
      }

   }

   /**
    * Rebuilds highlightRect from the target's screen position plus padding on every side; any
    * other highlightType leaves it unchanged. For type 12, with a 40x120 target at (200,300) and
    * padding 8: diameter 120, halfDiff 40, giving left 152, top 292, right 288, bottom 428, a
    * 136-pixel square.
    */
   public final void updateHighlightRect(final int[] location, final int padding) {
      RectF rect = this.highlightRect;
      switch(this.highlightType) {
      case 11:
         rect.left = location[0] - (float)padding;
         rect.top = location[1] - (float)padding;
         rect.right = this.target.getWidth() + location[0] + (float)padding;
         rect.bottom = this.target.getHeight() + location[1] + (float)padding;
         break;
      case 12:
         // A square with the target's larger side, centered on the target
         if (this.target.getWidth() > this.target.getHeight()) {
            float diameter = (float)this.target.getWidth();
            float halfDiff = (diameter - this.target.getHeight()) / 2;
            rect.left = location[0] - (float)padding;
            rect.top = location[1] - halfDiff - (float)padding;
            rect.right = location[0] + diameter + (float)padding;
            rect.bottom = location[1] + diameter - halfDiff + (float)padding;
         } else {
            float diameter = (float)this.target.getHeight();
            float halfDiff = (diameter - this.target.getWidth()) / 2;
            rect.left = location[0] - halfDiff - (float)padding;
            rect.top = location[1] - (float)padding;
            rect.right = location[0] + diameter - halfDiff + (float)padding;
            rect.bottom = location[1] + diameter + (float)padding;
         }
      }

   }

   @Override
   @SuppressLint("ClickableViewAccessibility")
   public boolean onTouchEvent(MotionEvent event) {
      // Every ACTION_DOWN is consumed, even one that does not dismiss, so taps never reach views
      // beneath the overlay.
      boolean isHandle = true;
      switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN:
         switch(this.dismissType) {
         case 1:
            if (!this.highlightRect.contains(event.getX(), event.getY())) {
               this.onTargetTapListener.invoke();
               this.dismiss(1);
            }
            break;
         case 2:
            this.onTargetTapListener.invoke();
            this.dismiss(2);
            break;
         case 3:
            if (this.highlightRect.contains(event.getX(), event.getY())) {
               if (this.performTargetClick) {
                  // Forwards the tap to the target only with type 3 and only when
                  // performTargetClick is set.
                  this.target.performClick();
               }

               this.onTargetTapListener.invoke();
               this.dismiss(3);
            }
            break;
         default:
            break;
         }

         return isHandle;
      default:
         // Other actions are not consumed.
         return false;
      }
   }

   public final boolean getBackgroundDismissAnimate() {
      return this.backgroundDismissAnimate;
   }

   public final boolean getBackgroundEnabled() {
      return this.backgroundEnabled;
   }

   public final boolean getBackgroundShowAnimate() {
      return this.backgroundShowAnimate;
   }

   public final app.coachmark.CoachMarkView getCoachmarkMV() {
      return this.coachmarkMV;
   }

   public final int getDismissType() {
      return this.dismissType;
   }

   public final int getHighlightCornerRadius() {
      return this.highlightCornerRadius;
   }

   public final Spacing getHighlightPadding() {
      return this.highlightPadding;
   }

   public final int getHighlightType() {
      return this.highlightType;
   }

   /**
    * The wildcard is narrowed for callers; the listener is only ever invoked here with an Integer
    * type.
    */
   @SuppressWarnings("unchecked")
   public final Function1<Integer, Unit> getOnDismissListener() {
      return (Function1<Integer, Unit>) this.onDismissListener;
   }

   public final Function0<Unit> getOnShowedListener() {
      return this.onShowedListener;
   }

   public final Function0<Unit> getOnTargetTapListener() {
      return this.onTargetTapListener;
   }

   public final boolean getPerformTargetClick() {
      return this.performTargetClick;
   }

   public final View getTarget() {
      return this.target;
   }

   public final void setBackgroundDismissAnimate(boolean backgroundDismissAnimate) {
      this.backgroundDismissAnimate = backgroundDismissAnimate;
   }

   public final void setBackgroundEnabled(boolean backgroundEnabled) {
      this.backgroundEnabled = backgroundEnabled;
   }

   public final void setBackgroundShowAnimate(boolean backgroundShowAnimate) {
      this.backgroundShowAnimate = backgroundShowAnimate;
   }

   public final void setCoachmarkMV(app.coachmark.CoachMarkView coachmarkMV) {
      this.coachmarkMV = coachmarkMV;
   }

   public final void setDismissType(int dismissType) {
      this.dismissType = dismissType;
   }

   public final void setHighlightCornerRadius(int highlightCornerRadius) {
      this.highlightCornerRadius = highlightCornerRadius;
   }

   public final void setHighlightPadding(Spacing highlightPadding) {
      this.highlightPadding = highlightPadding;
   }

   public final void setHighlightType(int highlightType) {
      this.highlightType = highlightType;
   }

   /**
    * The listener is invoked without a null check, so passing null makes the later invoke throw
    * NullPointerException; the same holds for the other two listeners.
    */
   public final void setOnDismissListener(Function1<? super Integer, Unit> onDismissListener) {
      this.onDismissListener = onDismissListener;
   }

   public final void setOnShowedListener(Function0<Unit> onShowedListener) {
      this.onShowedListener = onShowedListener;
   }

   public final void setOnTargetTapListener(Function0<Unit> onTargetTapListener) {
      this.onTargetTapListener = onTargetTapListener;
   }

   public final void setPerformTargetClick(boolean performTargetClick) {
      this.performTargetClick = performTargetClick;
   }

   /**
    * Attaches the overlay full-screen to the decor view, adds the coach mark root as its
    * wrap-content child, and starts the fade-in. The coach mark's own slide and fade begin when
    * the overlay animation starts.
    */
   public final void show() {
      // Not clickable, so taps reach the overlay only through onTouchEvent.
      this.setClickable(false);
      this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      ViewGroup parent = this.getViewGroup();
      if (parent != null) {
         parent.addView(this);
      }

      this.addView(this.getCoachmarkMV().getRoot(), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      // A disabled background means the layer is painted with alpha 0, leaving only the hole and
      // the coach mark.
      if (!this.backgroundEnabled) {
         this.backgroundAlpha = 0.0F;
      }

      // The root starts hidden and is faded in on its own animation.
      this.getCoachmarkMV().getRoot().setAlpha(0.0F);
      // Without background animation the fade runs from 1 to 1, so the overlay appears fully at
      // once.
      float alpha0 = this.backgroundShowAnimate ? 0.0F : 1.0F;
      AlphaAnimation fade = new AlphaAnimation(alpha0, 1.0F);
      fade.setDuration(400L);
      fade.setFillAfter(true);
      fade.setAnimationListener(new Animation.AnimationListener() {
         @Override
         public void onAnimationRepeat(Animation animation) {
         }

         @Override
         public void onAnimationStart(Animation animation) {
            // m is 1 or -1. The root jumps 60·m px at once, then slides back by -60·m over 350 ms
            // after 200 ms while fading in, ending where layout placed it.
            int translateMultiple = CoachMarkView.this.isCoachMarkAbove() ? 1 : -1;
            // The binder sets the arrow direction from the same above test that drives the slide.
            CoachMarkView.this.getCoachmarkMV().bind(new PositionBinder(CoachMarkView.this));
            CoachMarkView.this.getCoachmarkMV().animateRoot().yBy(60.0F * (float)translateMultiple).setDuration(0L).start();
            CoachMarkView.this.getCoachmarkMV().animateRoot().alpha(1.0F).yBy((float)translateMultiple * -60.0F).setDuration(350L).setInterpolator(new EaseInterpolator()).setStartDelay(200L).start();
         }

         @Override
         public void onAnimationEnd(Animation animation) {
            // Marks the view shown before notifying the listener; from then on onDraw reuses the
            // bitmap.
            CoachMarkView.this.shown = true;
            CoachMarkView.this.getOnShowedListener().invoke();
         }
      });
      this.startAnimation(fade);
   }

   /**
    * Shared default listeners that do nothing, so callbacks can be invoked without null checks
    * until replaced.
    */
   private static final class DismissNoOp implements Function1<Integer, Unit> {
      public static final DismissNoOp INSTANCE = new DismissNoOp();

      @Override
      public Unit invoke(Integer type) {
         return Unit.INSTANCE;
      }
   }

   private static final class ShowedNoOp implements Function0<Unit> {
      public static final ShowedNoOp INSTANCE = new ShowedNoOp();

      @Override
      public Unit invoke() {
         return Unit.INSTANCE;
      }
   }

   private static final class TargetTapNoOp implements Function0<Unit> {
      public static final TargetTapNoOp INSTANCE = new TargetTapNoOp();

      @Override
      public Unit invoke() {
         return Unit.INSTANCE;
      }
   }

   /**
    * Callback given to bind on the coach mark view. It writes the arrow direction into the
    * supplied state.
    */
   static final class PositionBinder implements Function1<app.coachmark.CoachMarkView.CoachMarkState, Unit> {
      final CoachMarkView coachMarkView;

      PositionBinder(CoachMarkView coachMarkView) {
         this.coachMarkView = coachMarkView;
      }

      @Override
      public Unit invoke(app.coachmark.CoachMarkView.CoachMarkState state) {
         // 1 when isCoachMarkAbove is true, otherwise 2.
         state.arrowDirection = this.coachMarkView.isCoachMarkAbove() ? 1 : 2;
         return Unit.INSTANCE;
      }
   }
}
