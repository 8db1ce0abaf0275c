package prompt;

/** The texts of a prompt dialog: its title, its message and its button. */
public final class PromptDialogContent {
    public final String title;
    public final String message;
    public final String buttonText;

    public PromptDialogContent(String title, String message, String buttonText) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }
}
