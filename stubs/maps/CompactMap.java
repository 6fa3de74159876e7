// Stand-in for the push library's compact map of data entries.
package maps;

import java.util.LinkedHashMap;

public final class CompactMap extends LinkedHashMap<String, String> {
}
