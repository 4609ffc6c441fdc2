// Stand-in for the Flutter engine TextInputChannel.TextEditState (text and selection) that the code names under this alias.
package embedding;

/**
 * Unlike TextEditState, it has no composing range.
 */
public class EditingValue {
    public final String text;
    public final int start;
    public final int end;

    public EditingValue(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
