/*
 * Shows one page per ValuePropositionItem. onCreateViewHolder inflates the item layout and binds
 * its image, title and description views by hand, failing fast if any is missing. onBindViewHolder
 * fills the title and description from string resources, rendering the description as HTML, and
 * loads the illustration from a url.
 */
package home.valueproposition;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.smartsari.R;

import java.util.List;

import image.ImageLoadKt;
import databinding.ValuePropositionItemBinding;
import model.ValuePropositionItem;
import app.ui.util.TextViewUtilsKt;
import app.theme.TextStyle;
import views.ViewFinder;

public final class ValuePropositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as given and never changed here. getItemCount and onBindViewHolder read it directly, so
     * it must not be null.
     */
    public final List<ValuePropositionItem> items;

    public ValuePropositionAdapter(List<ValuePropositionItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_layout_value_proposition_item, parent, false);
        // The layout's root must be a LinearLayout, and it serves as both the binding's root and
        // its layout.
        LinearLayout layout = (LinearLayout) view;
        // Remembers which view was looked up last, for the error message
        int missingId = R.id.ivIllustration;
        // Views are checked in the order illustration, description, title. Each success advances
        // missingId, so the thrown message names the first view that is absent.
        ImageView ivIllustration = (ImageView) ViewFinder.findViewOrNull(view, R.id.ivIllustration);
        if (ivIllustration != null) {
            missingId = R.id.tvDescription;
            TextView description = (TextView) ViewFinder.findViewOrNull(view, R.id.tvDescription);
            if (description != null) {
                missingId = R.id.tvTitle;
                TextView title = (TextView) ViewFinder.findViewOrNull(view, R.id.tvTitle);
                if (title != null) {
                    ValuePropositionItemBinding binding =
                            new ValuePropositionItemBinding(layout, layout, ivIllustration, description, title);
                    return new ViewHolder(binding);
                }
            }
        }
        // For example, if only the title lookup returns null, missingId is still tvTitle and the
        // message carries tvTitle's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ValuePropositionItem valueProposition = this.items.get(position);
        TextView title = holder.binding.title;
        // titleRes and descriptionRes are resource ids resolved through the holder's context, so
        // the text follows the current locale.
        title.setText(holder.context.getString(valueProposition.titleRes));
        TextViewUtilsKt.applyTypography(title, TextStyle.subheading20);
        TextView description = holder.binding.description;
        String text = holder.context.getString(valueProposition.descriptionRes);
        // Html.fromHtml(String, int) is only available from API 24
        description.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(text));
        TextViewUtilsKt.applyTypography(description, TextStyle.body14);
        // The illustration is loaded on each bind, since holders are reused across positions.
        ImageLoadKt.loadUrl(holder.binding.ivIllustration, valueProposition.imageUrl);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ValuePropositionItemBinding binding;
        public final Context context;

        public ViewHolder(ValuePropositionItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            // The context is taken once from the root layout, so each bind reads it without
            // another lookup.
            context = binding.layout.getContext();
        }
    }
}
