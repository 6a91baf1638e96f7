/*
 * Drives a_2 only through the Map interface and compares results against HashMap copies, so entry
 * order never matters. The first test covers put, putAll, get and remove. The second covers the
 * entry, key and value views writing through to the map.
 */
package android.support.v4.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ArrayMapTest {

    @Test
    public void putGetAndRemoveWorkAsAMap() {
        Map<String, Integer> map = new a_2<>();
        map.put("a", 1);
        map.put("b", 2);
        // put on an existing key returns its old value, 1, and keeps one entry.
        assertEquals(Integer.valueOf(1), map.put("a", 10));
        map.putAll(Map.of("c", 3, "d", 4, "e", 5));
        // a and b, then c, d and e: five keys.
        assertEquals(5, map.size());
        assertEquals(Integer.valueOf(10), map.get("a"));
        assertEquals(Integer.valueOf(2), map.remove("b"));
        assertNull(map.get("b"));
        assertFalse(map.containsKey("b"));
        assertEquals(Map.of("a", 10, "c", 3, "d", 4, "e", 5), new HashMap<>(map));
    }

    @Test
    public void entryKeyAndValueViewsReadAndWriteThrough() {
        Map<String, Integer> map = new a_2<>();
        map.putAll(Map.of("a", 1, "b", 2, "c", 3, "d", 4));
        assertTrue(map.entrySet().equals(Map.of("a", 1, "b", 2, "c", 3, "d", 4).entrySet()));
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            // setValue writes through, so every value is now ten times its start.
            entry.setValue(entry.getValue() * 10);
        }
        Iterator<Map.Entry<String, Integer>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            if (entries.next().getKey().equals("a")) {
                entries.remove();
            }
        }
        assertEquals(Map.of("b", 20, "c", 30, "d", 40), new HashMap<>(map));

        assertTrue(map.keySet().containsAll(List.of("b", "c")));
        // Dropping d changes the map, so the call returns true; x is absent and ignored.
        assertTrue(map.keySet().retainAll(List.of("b", "c", "x")));
        // Nothing matches x, so the map is unchanged and the call returns false.
        assertFalse(map.keySet().removeAll(List.of("x")));
        Object[] keys = map.keySet().toArray();
        Arrays.sort(keys); // Map.of hands its entries on in an order that changes each run
        assertArrayEquals(new Object[] { "b", "c" }, keys);

        assertTrue(map.values().contains(30));
        // Removing the value 20 removes the entry for b.
        assertTrue(map.values().remove(20));
        assertArrayEquals(new Integer[] { 30 }, map.values().toArray(new Integer[0]));
        assertEquals(Map.of("c", 30), new HashMap<>(map));
    }
}
