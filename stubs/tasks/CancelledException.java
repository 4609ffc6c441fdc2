// Stand-in for a futures-library cancellation exception that the code names under this alias.
package tasks;

public class CancelledException extends RuntimeException {
    public CancelledException() {
    }

    public CancelledException(String message) {
        super(message);
    }
}
