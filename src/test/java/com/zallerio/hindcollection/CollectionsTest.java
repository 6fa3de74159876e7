/*
 * Tests the small collection helpers and the main-looper handler factory, each with concrete
 * inputs and expected results.
 */
package com.zallerio.hindcollection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.collections.ArrayRanges;
import app.collections.ListHelpers;
import app.collections.MapUtils;
import app.concurrent.MainHandlerFactory;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    @Test
    public void copyRangeCopiesHalfOpenRange() {
        Object[] destination = new Object[4];
        // The arguments read as destination offset 1, then the half-open source range 1 to 3, so b
        // and c land in slots 1 and 2.
        ArrayRanges.copyRange(1, 1, 3, new Object[] {"a", "b", "c", "d"}, destination);
        assertArrayEquals(new Object[] {null, "b", "c", null}, destination);
        // A null source throws even when the range is empty.
        assertThrows(NullPointerException.class, () -> ArrayRanges.copyRange(0, 0, 0, null, destination));
    }

    @Test
    public void sizeAndLastIndexThroughListHelpers() {
        List<String> list = Arrays.asList("a", "b");
        Iterable<String> iterable = list::iterator;
        assertEquals(2, ListHelpers.sizeOrDefault(list));
        // An Iterable that is not a Collection has no size to read, so it gets the default 10.
        assertEquals(10, ListHelpers.sizeOrDefault(iterable));
        // lastIndex is size minus one, so an empty list gives -1.
        assertEquals(1, ListHelpers.lastIndex(list));
        assertEquals(-1, ListHelpers.lastIndex(Collections.emptyList()));
    }

    @Test
    public void capacityForSize() {
        // Negative sizes pass through and 2 becomes 3. 12 becomes 17, which is 12 / 0.75 + 1, and
        // 1 << 30 saturates at Integer.MAX_VALUE.
        assertEquals(-5, MapUtils.capacityForSize(-5));
        assertEquals(3, MapUtils.capacityForSize(2));
        assertEquals(17, MapUtils.capacityForSize(12));
        assertEquals(Integer.MAX_VALUE, MapUtils.capacityForSize(1 << 30));
    }

    @Test
    public void pairsToMap() {
        ArrayList<Pair<String, Integer>> pairs = new ArrayList<>();
        // No pairs give the shared empty map instance; one pair gives a read-only single-entry
        // map.
        assertSame(kotlin.collections.MapsKt.emptyMap(), MapUtils.pairsToMap(pairs));
        pairs.add(new Pair<>("a", 1));
        Map single = MapUtils.pairsToMap(pairs);
        assertEquals(Collections.singletonMap("a", 1), single);
        assertThrows(UnsupportedOperationException.class, () -> single.put("b", 2));
        pairs.add(new Pair<>("b", 2));
        // A repeated key keeps its first position but takes the last value, so a maps to 3 and the
        // keys stay a, b.
        pairs.add(new Pair<>("a", 3));
        Map many = MapUtils.pairsToMap(pairs);
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(many.keySet()));
        assertEquals(3, many.get("a"));
    }

    @Test
    public void createMainHandlerIsAsynchronousOnLooper() {
        assertNotNull(MainHandlerFactory.INSTANCE);
        Handler handler = MainHandlerFactory.INSTANCE.createMainHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        // Messages sent through the returned handler are marked asynchronous, so sync barriers on
        // the looper do not hold them back.
        assertTrue(message.isAsynchronous());
    }
}
