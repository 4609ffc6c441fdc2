// Stand-in for the Crashlytics analytics-breadcrumb receiver registrar that the code names under this alias.
package breadcrumbs;

import crashlog.BreadcrumbReceiver;

public interface ReceiverRegistrar {
    void setReceiver(BreadcrumbReceiver receiver);
}
