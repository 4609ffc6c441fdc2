/*
 * Single-method callback that receives a ReceiverEntry for each reported click.
 */
package inapp.display;

public interface InAppClickListener {
    void onClick(ReceiverEntry entry);
}
