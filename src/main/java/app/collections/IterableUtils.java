package app.collections;

import java.util.Collection;

public abstract class IterableUtils extends ListUtils {
    // Size of a collection, or 10 as a guess for any other iterable
    public static int sizeOrDefault(Iterable iterable) {
        // Only a presizing hint; other iterables are never walked to count them.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
