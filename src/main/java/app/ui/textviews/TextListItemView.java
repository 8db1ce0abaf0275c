/*
 * A TextListRowView row whose default state is body14 text in AppColors.topRight with the tag
 * "textListItem". It builds a RichTextView for its text and a StaticImageView for its icon.
 * TextListView creates one for each row through createItemView.
 */
package app.ui.textviews;

import android.content.Context;

import app.imageview.StatefulTextView;
import app.imageview.StaticImageView;
import app.textlist.TextListRowView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.components3.RichTextView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextListItemView extends TextListRowView
{

    public static final class TextListItemState extends TextListRowView.State
    {
        public String tag;

        public TextListItemState() {
            this.tag = "textListItem";
            this.color = AppColors.topRight;
            this.style = TextStyle.body14;
        }
    }

    @Override
    public void bindState( TextListRowView.State state ) {
        Intrinsics.checkNotNullParameter( state, "state" );
        super.bindState( state );
        if ( state instanceof TextListItemState ) {
            AppUtils.setViewTagOf( this, ( ( TextListItemState ) state ).tag );
        }
    }

    @Override
    public void applyState( Object state ) {
        // Casts the untyped state first, so an object that is not a TextListRowView.State throws
        // ClassCastException.
        TextListRowView.State state2 = ( TextListRowView.State ) state;
        Intrinsics.checkNotNullParameter( state2, "state" );
        // Calls super.bindState directly rather than this.bindState, so the tag is set once here
        // instead of twice.
        super.bindState( state2 );
        if ( state2 instanceof TextListItemState ) {
            AppUtils.setViewTagOf( this, ( ( TextListItemState ) state2 ).tag );
        }
    }

    @Override
    public TextListRowView.State createState() {
        return new TextListItemState();
    }

    @Override
    public StatefulTextView createTextView( Context context2 ) {
        return new RichTextView( context2 );
    }

    @Override
    public StaticImageView createIconView( Context context ) {
        // Written fully qualified because the return type StaticImageView, imported from
        // app.imageview, has the same simple name.
        return new app.ui.components3.StaticImageView( context );
    }


    public TextListItemView( Context context ) {
        super( context );
        setId( R.id.textListItemMV );
    }
}
