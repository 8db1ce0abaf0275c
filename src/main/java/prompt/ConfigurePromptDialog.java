package prompt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dialog.AppDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fills a dialog builder with the prompt's texts; its button closes the dialog only. */
public final class ConfigurePromptDialog implements Function1<AppDialog.Builder, Unit> {
    public final Context context;
    public final PromptDialogContent content;
    public final Fragment fragment;

    public ConfigurePromptDialog(Context context, PromptDialogContent content, Fragment fragment) {
        this.context = context;
        this.content = content;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AppDialog.Builder builder) {
        builder.setTitle(content.title);
        builder.setMessage(content.message);
        builder.setButton(content.buttonText, null);
        return Unit.INSTANCE;
    }
}
