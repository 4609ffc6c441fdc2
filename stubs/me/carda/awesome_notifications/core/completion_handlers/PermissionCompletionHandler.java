// Stand-in for awesome_notifications' PermissionCompletionHandler (the plugin isn't on the build's classpath): handle
// receives the permissions still missing after a request.
package me.carda.awesome_notifications.core.completion_handlers;

import java.util.List;

public interface PermissionCompletionHandler {
    void handle(List missingPermissions);
}
