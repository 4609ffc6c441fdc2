// Stand-in for the Crashlytics breadcrumb receiver (it holds the crash controller) that the code names under this alias.
package crashlog;

public class BreadcrumbReceiver {
    public final CrashController controller;

    public BreadcrumbReceiver(CrashController controller) {
        this.controller = controller;
    }
}
