// Stand-in for androidx.savedstate's registry: the providers whose state is saved, by key.
package savedstate;

import java.util.LinkedHashMap;
import java.util.Map;

import compat.StateProvider;

public final class StateRegistry {
    public final Map<String, StateProvider> providers = new LinkedHashMap<>();

    public void registerProvider(String key, StateProvider provider) {
        // Duplicate keys replace; SavedStateRegistry throws instead.
        providers.put(key, provider);
    }
}
