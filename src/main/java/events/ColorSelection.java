package events;

/**
 * The event of a colour picked in the caption colour dialog (CaptionStyleViewModel.updateColor).
 */
public class ColorSelection {
}
