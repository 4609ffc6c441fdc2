// Stand-in for a library service registry (lookup by class) that the code names under this alias.
package services;

import java.util.HashMap;
import java.util.Map;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public synchronized Object get(Class<?> type) {
        return services.get(type);
    }

    public synchronized void put(Class<?> type, Object service) {
        services.put(type, service);
    }
}
