/*
 * A BaseWidgetView whose state defaults to AppColors.topRight text and the tag "textBlock".
 * applyState binds the state through the base class and then tags the view, and createState
 * supplies a TextBlockState.
 */
package app.ui.textviews;

import android.content.Context;

import app.imageview.BaseWidgetView;
import app.theme.AppColors;
import app.ui.components3.AppTextView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextBlockView extends BaseWidgetView
{

    public static final class TextBlockState extends BaseWidgetView.ClickParams
    {
        public String tag;

        public TextBlockState() {
            this.tag = "textBlock";
            this.textColor = AppColors.topRight;
        }
    }

    @Override
    public void applyState( BaseWidgetView.ClickParams state ) {
        BaseWidgetView.ClickParams state2 = state;
        Intrinsics.checkNotNullParameter( state2, "state" );
        super.bind( state2 );
        // Only a TextBlockState carries a tag, so a plain ClickParams is still bound but leaves
        // the view's tag as it was.
        if ( state2 instanceof TextBlockState ) {
            AppUtils.setViewTagOf( this, ( ( TextBlockState ) state2 ).tag );
        }
    }

    @Override
    public BaseWidgetView.ClickParams createState() {
        return new TextBlockState();
    }

    /**
     * The function builds the AppTextView the base class wraps; super receives both arguments
     * before they are null-checked here.
     */
    public TextBlockView( Context context, Function1<? super Context, ? extends AppTextView> function1 ) {
        super( context, function1 );
        Intrinsics.checkNotNullParameter( context, "context" );
        Intrinsics.checkNotNullParameter( function1, "TextAV" );
        setId( R.id.textBlockMV );
    }
}
