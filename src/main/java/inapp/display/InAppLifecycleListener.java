/*
 * Callbacks for four stages: before and after display, then before and after dismissal. Each stage
 * takes its own argument type.
 */
package inapp.display;

public interface InAppLifecycleListener {

    public void onWillDisplay(Flags entry);

    public void onDidDisplay(InAppDisplayed entry);

    public void onWillDismiss(InAppDismissing entry);

    public void onDidDismiss(ItemClickListener entry);
}
