package providers;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's lazy set of component values (Firebase is not rebuilt here): providers
 * pending until the set is first read, then values.
 */
public final class SetProvider {
    public Set<Object> values;
    public final Set<Object> pending = new HashSet<>();
}
