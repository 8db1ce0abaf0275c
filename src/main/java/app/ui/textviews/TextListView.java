/*
 * Subclass of app.textlist.TextListView with the same simple name, so the base and its nested
 * TextListState are written fully qualified. Its default state uses body14 text in
 * AppColors.topRight with the tag "textList". applyState binds through the base and then tags the
 * view, and createItemView makes each row a TextListItemView.
 */
package app.ui.textviews;

import android.content.Context;

import app.textlist.TextListRowView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextListView extends app.textlist.TextListView
{

    public static final class TextListState extends app.textlist.TextListView.TextListState
    {
        public String tag;

        public TextListState() {
            this.tag = "textList";
            this.font = TextStyle.body14;
            this.textColor = AppColors.topRight;
        }
    }

    @Override
    public void applyState( app.textlist.TextListView.TextListState state ) {
        app.textlist.TextListView.TextListState state2 = state;
        Intrinsics.checkNotNullParameter( state2, "state" );
        super.applyState( state2 );
        // A base TextListState is still applied but leaves the view's tag untouched.
        if ( state2 instanceof TextListState ) {
            AppUtils.setViewTagOf( this, ( ( TextListState ) state2 ).tag );
        }
    }

    @Override
    public app.textlist.TextListView.TextListState createState() {
        return new TextListState();
    }

    @Override
    public TextListRowView createItemView( Context context ) {
        return new TextListItemView( context );
    }

    public TextListView( Context context ) {
        super( context );
        setId( R.id.textListMV );
    }
}
