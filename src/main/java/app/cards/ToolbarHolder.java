/*
 * Wraps a Toolbar as this component's view after removing its title, navigation icon, content
 * insets and child views, so it serves as a plain full-width container. Clip-to-padding is off so
 * children can draw into the padding area.
 */
package app.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;

/**
 * Uses a bare Toolbar, without title, navigation icon or content insets, as the component's view
 */
public final class ToolbarHolder extends ContainerComponent {

  public final Toolbar toolbar;

  public ToolbarHolder(Context context) {
    toolbar = new Toolbar(context, null);
    toolbar.setTitle((CharSequence) null);
    toolbar.setNavigationIcon((Drawable) null);
    toolbar.setClipToPadding(false);
    toolbar.setContentInsetsAbsolute(0, 0);
    toolbar.setContentInsetsRelative(0, 0);
    // Requests zero horizontal and vertical spacing through the base component.
    applyHorizontalVertical(Spacing.x0, Spacing.x0);
    toolbar.removeAllViews();
    toolbar.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public View getView() {
    return toolbar;
  }
}
