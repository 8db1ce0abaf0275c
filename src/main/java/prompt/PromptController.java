package prompt;

/** Shows a prompt dialog when its screen's event asks for one (code 98); holds what it shows. */
public class PromptController {
    public final PromptDialogContent dialogContent;

    public PromptController(PromptDialogContent dialogContent) {
        this.dialogContent = dialogContent;
    }
}
