package app.media;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each business key ("preview", "loopback", a peer, live or meeting id) a stable stream index
 * until the key is removed.
 */
public class BusinessIndexUtils {
    private static final Map<String, Integer> indexes = new HashMap<>();
    private static int nextIndex = 0;

    public static synchronized int getIndex(String key) {
        Integer index = indexes.get(key);
        if (index == null) {
            index = nextIndex++;
            indexes.put(key, index);
        }
        return index;
    }

    public static synchronized void removeIndex(String key) {
        indexes.remove(key);
    }
}
