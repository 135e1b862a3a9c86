package registry;

import config.RegistryConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a library's class registry (a library internal TypedHolder merges): registered
 * objects, found by type.
 */
public final class ClassRegistry {
    public final RegistryConfig config;
    private final List<Object> entries = new ArrayList<>();

    public ClassRegistry(RegistryConfig config) {
        this.config = config;
    }

    public void register(Object entry) {
        entries.add(entry);
    }

    /** The registered objects that are instances of type, in registration order. */
    public ArrayList findAll(Class type) {
        ArrayList found = new ArrayList<>();
        for (Object entry : entries) {
            if (type.isInstance(entry)) {
                found.add(entry);
            }
        }
        return found;
    }
}
