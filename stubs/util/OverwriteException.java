// Stand-in for a merged library's file-overwrite failure whose library the code does not show, under the name the code uses.
package util;

public class OverwriteException extends Exception {
    public OverwriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
