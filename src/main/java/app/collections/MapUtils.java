/*
 * Sizes hash maps for an expected entry count and turns a list of android.util.Pair objects into a
 * map, picking a shared empty map, a singleton map or a sized LinkedHashMap by list length.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import core.SharedBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import android.util.Pair;

import kotlin.collections.MapsKt;

public abstract class MapUtils extends SharedBase {
    // Hash map capacity that holds the expected number of entries at load factor 0.75
    public static int capacityForSize(int expectedSize) {
        // Negative sizes come back unchanged. Otherwise, for example, 2 gives 3, 10 gives
        // (int)(13.33 + 1) = 14, and anything from 2^30 up gives Integer.MAX_VALUE.
        if (expectedSize < 0) {
            return expectedSize;
        }
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    public static Map pairsToMap(ArrayList list) {
        Map map = MapsKt.emptyMap();
        int size = list.size();
        // Every element must be a Pair or the cast throws. With two or more pairs, insertion order
        // is kept, and a repeated key keeps its first position but takes the last value.
        if (size != 0) {
            if (size != 1) {
                Map linkedHashMap = new LinkedHashMap(capacityForSize(list.size()));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Pair entry = (Pair) it.next();
                    linkedHashMap.put(entry.first, entry.second);
                }
                return linkedHashMap;
            }
            Pair pair = (Pair) list.get(0);
            Intrinsics.checkNotNullParameter(pair, "pair");
            Map singletonMap = Collections.singletonMap(pair.first, pair.second);
            Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
            return singletonMap;
        }
        return map;
    }
}
