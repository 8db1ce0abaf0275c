/*
 * A BaseWidgetView for a title whose state defaults to a single line in AppColors.times with the
 * tag "titleBlock". applyState binds through the base class and then tags the view, and
 * createState supplies a TitleBlockState.
 */
package app.ui.textviews;

import android.content.Context;

import app.imageview.BaseWidgetView;
import app.theme.AppColors;
import app.ui.components3.TitleTextView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TitleBlockView extends BaseWidgetView
{

    public static final class TitleBlockState extends BaseWidgetView.ClickParams
    {
        public String tag;

        public TitleBlockState() {
            this.tag = "titleBlock";
            this.maxLines = 1;
            this.textColor = AppColors.times;
        }
    }

    @Override
    public void applyState( BaseWidgetView.ClickParams state ) {
        BaseWidgetView.ClickParams state2 = state;
        Intrinsics.checkNotNullParameter( state2, "state" );
        super.bind( state2 );
        // Only a TitleBlockState sets the tag; any other ClickParams is bound without changing it.
        if ( state2 instanceof TitleBlockState ) {
            AppUtils.setViewTagOf( this, ( ( TitleBlockState ) state2 ).tag );
        }
    }

    @Override
    public BaseWidgetView.ClickParams createState() {
        return new TitleBlockState();
    }

    /**
     * The function builds the TitleTextView the base class wraps; super receives both arguments
     * before they are null-checked here.
     */
    public TitleBlockView( Context context, Function1<? super Context, ? extends TitleTextView> function1 ) {
        super( context, function1 );
        Intrinsics.checkNotNullParameter( context, "context" );
        Intrinsics.checkNotNullParameter( function1, "TitleAV" );
        setId( R.id.titleBlockMV );
    }
}
