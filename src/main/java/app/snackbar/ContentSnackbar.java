/*
 * Draws the content of a snackbar as a horizontal row: an icon on the left and a column with a
 * rich-text title, a text list and a link button. The container view comes from ViewFactory. The
 * icon, text and button are filled from a shared ContentBuilder by ButtonBinder, ContentBinder
 * (via ViewBinder) and TextBinder. ContentBuilder carries the title, button text, click handler,
 * icon, font and a ColorScheme, with DefaultTypeface and DefaultColors as its starting values.
 */
package app.snackbar;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rensavan.smartsari.R;

import org.jetbrains.annotations.NotNull;

import app.button.TextButton;
import app.imageview.StatefulImageView;
import app.imageview.StatefulTextView;
import app.ui.card.PaddedContainerView;
import app.ui.card.PaddedLinearView;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.LinkButton;
import app.ui.components3.MinorIconView;
import app.ui.components3.RichTextView;
import app.ui.textviews.TextListView;
import app.ui.textviews.TextListView;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.text.TextAppearance;
import android.graphics.Color;

public abstract class ContentSnackbar
     extends StatefulContainerComponent<ContentSnackbar.ContentBuilder, PaddedContainerView> {

     public final StatefulImageView iconView;

     public final StatefulTextView richTextView;

     public final TextListView textListView;

     public final TextButton buttonView;

     public final PaddedLinearView rootLayout;

     public float scale = 1f;

     public ContentSnackbar(@NonNull Context context) {
          // The container is a PaddedContainerView made by the shared factory.
          super(context, ViewFactory.INSTANCE);

          iconView = new MinorIconView(context);
          iconView.setId(R.id.iconMinorAV);
          BaseComponent.applyDefaults(iconView, null, null, Spacing.x8, null, 11, null);

          richTextView = new RichTextView(context);
          richTextView.setId(R.id.richTextAV);

          textListView = new TextListView(context);
          textListView.setId(R.id.textListMV);
          BaseComponent.applyDefaults(textListView, null, Spacing.x8, null, null, 13, null);

          buttonView = new LinkButton(context);
          buttonView.setId(R.id.buttonLinkAV);
          BaseComponent.applyDefaults(buttonView, null, Spacing.x8, null, null, 13, null);

          // Holds the title, text list and button in that order, as the right-hand part of the
          // row.
          PaddedLinearView textColumn = new PaddedLinearView(context);

          ContainerComponent.addComponent$default(textColumn, richTextView, 0, null, 6, null);
          ContainerComponent.addComponent$default(textColumn, textListView, 0, null, 6, null);
          ContainerComponent.addComponent$default(textColumn, buttonView, 0, null, 6, null);

          rootLayout = new PaddedLinearView(context);

          // Lays the icon and text column side by side, with Spacing.x12 padding on every side.
          rootLayout.view.setOrientation(LinearLayout.HORIZONTAL);
          rootLayout.applyHorizontalVertical(Spacing.x12, Spacing.x12);

          ContainerComponent.addComponent$default(rootLayout, iconView, 0, null, 6, null);

          ContainerComponent.addComponent$default(rootLayout, textColumn, 0, null, 6, null);

          // The row is the single child of this component's container.
          StatefulContainerComponent.addComponent$default(this, rootLayout, 0, null, 6, null);
     }

     public static class ContentBuilder {

          /**
           * Defaults to a handler that does nothing, so the button can bind a click without a null
           * check.
           */
          @Nullable
          public Function1<? super View, Unit> onClick = view -> Unit.INSTANCE;

          @Nullable
          public CharSequence title;

          @NotNull
          public String message = "";

          @Nullable
          public ImageSource customIcon;

          /** customIcon under the name some callers write it; ButtonBinder takes it over. */
          @Nullable
          public ImageSource icon;

          @NotNull
          public TextAppearance font;

          @NotNull
          public ColorScheme colors;

          public final void setMessage(@Nullable final CharSequence message, final Function1<? super View, Unit> onClick) {
               // Stored as a plain String; TextBinder later puts it on the button.
               this.message = message != null ? message.toString() : null;
               this.onClick = onClick;
          }

          public final void setFont(final TextAppearance font) {
               this.font = font;
          }

          public final void setColors(@NotNull final ColorScheme colors) {
               this.colors = colors;
          }

          /**
           * Starts with the default typeface and all-black colors until setFont and setColors
           * replace them.
           */
          public ContentBuilder() {
               super();
               this.font = new DefaultTypeface();
               this.colors = new DefaultColors();
          }
     }

     /**
      * Keeps the platform typeface (null), the interface's default text size and no style
      * attribute (-1).
      */
     public static final class DefaultTypeface implements TextAppearance {
          @Nullable
          @Override
          public Typeface getTypeface(@NotNull final Context context) {
               return null;
          }

          @Override
          public float getTextSize(@NotNull final Context context) {
               return TextAppearance.DefaultImpls.getTextSize(this, context);
          }

          @Override
          public int getStyleAttr() {
               return -1;
          }
     }

     public interface ColorScheme {
          @ColorInt
          int getTextColor();

          @ColorInt
          int getBackgroundColor();

          @ColorInt
          int getIconColor();

          @ColorInt
          int getActionColor();

          @NotNull
          TextButton.TextColors getStyleHolder();
     }

     /**
      * Returns black for every color, with the button's default text colors as its style holder.
      */
     public static final class DefaultColors implements ColorScheme {
          @ColorInt
          @Override
          public int getTextColor() {
               return Color.BLACK;
          }

          @ColorInt
          @Override
          public int getBackgroundColor() {
               return Color.BLACK;
          }

          @ColorInt
          @Override
          public int getIconColor() {
               return Color.BLACK;
          }

          @ColorInt
          @Override
          public int getActionColor() {
               return Color.BLACK;
          }

          @NotNull
          @Override
          public TextButton.TextColors getStyleHolder() {
               return this.style;
          }

          @NotNull
          public TextButton.TextColors style;

          public DefaultColors() {
               super();
               this.style = new TextButton.DefaultTextColors();
          }
     }
}
