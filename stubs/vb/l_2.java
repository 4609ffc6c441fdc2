// Stand-in for the push SDK's simple model store (models made by a factory, kept by id), named under this alias.
package vb;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class l_2 {
    public final Function0<?> create;
    public final String name;
    private final Map<String, Object> models = new LinkedHashMap<>();

    /** The Kotlin default-argument form: bits 2 and 4 of mask take the defaults of name and preferences (kept in memory). */
    public l_2(Function0<?> create, String name, Object preferences, int mask, DefaultConstructorMarker marker) {
        this.create = create;
        this.name = (mask & 2) != 0 ? null : name;
    }

    /** Makes a model with the store's factory. */
    public Object create() {
        return create.invoke();
    }

    public synchronized void add(String id, Object model) {
        models.put(id, model);
    }

    public synchronized Object get(String id) {
        return models.get(id);
    }

    public synchronized Object remove(String id) {
        return models.remove(id);
    }

    public synchronized List<Object> list() {
        return new ArrayList<>(models.values());
    }

    public synchronized void clear() {
        models.clear();
    }
}
