/*
 * Shared logic for collection views over an indexed key-value store. Subclasses supply size,
 * per-index access with an offset, lookup, put, removal and clear through the abstract methods.
 * Each view getter builds an h_2, i_2 or k on its first call and returns that same cached object
 * afterwards. The static helpers carry out the bulk Set and Collection rules against any Map, so
 * views can pass equals, containsAll, removeAll and retainAll to them.
 */
package android.support.v4.c;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

abstract class f_2<K, V> {

    h_2 b;
    i_2 c;
    k d;

    protected abstract int a();
    protected abstract Object a(int index, int offset);
    protected abstract int a(Object key);
    protected abstract void a(K key, V value);
    protected abstract V a(int index, V value);
    protected abstract void a(int index);
    protected abstract void c();
    protected abstract int b(Object value);
    protected abstract Map<K, V> b();

    /**
     * Returns offset n at every index from 0 to size - 1; h_2 reads offsets 0 and 1 of each entry.
     */
    public Object[] b(int n) {
        int size = a();
        Object[] arr = new Object[size];
        for (int i = 0; i < size; i++) {
            arr[i] = a(i, n);
        }
        return arr;
    }

    /**
     * Follows the Collection.toArray(T[]) rule. An array that is too small is replaced by a new
     * one of the same component type and exact size. A larger one gets null right after the last
     * element: with length 5 and 3 entries, arr[3] becomes null.
     */
    public <T> T[] a(T[] arr, int n) {
        int size = a();
        if (arr.length < size) {
            arr = (T[]) Array.newInstance(arr.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            arr[i] = (T) a(i, n);
        }
        if (arr.length > size) {
            arr[size] = null;
        }
        return arr;
    }

    public static <T> boolean a(Set<T> set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set<?> other = (Set<?>) obj;
        // Exceptions from containsAll, such as a set rejecting null or a foreign type, count as
        // not equal.
        try {
            return set.size() == other.size() && set.containsAll(other);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    public static <K, V> boolean a(Map<K, V> map, Collection<?> keys) {
        Iterator<?> it = keys.iterator();
        while (it.hasNext()) {
            if (!map.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    public static <K, V> boolean b(Map<K, V> map, Collection<?> keys) {
        int originalSize = map.size();
        Iterator<?> it = keys.iterator();
        while (it.hasNext()) {
            map.remove(it.next());
        }
        // A change is detected by comparing sizes, so keys absent from the map leave the result
        // false.
        return originalSize != map.size();
    }

    public static <K, V> boolean c(Map<K, V> map, Collection<?> keys) {
        int originalSize = map.size();
        // Keeps only keys found in keys, removing through the iterator: map keys {a, b, c} with
        // keys [b] drop a and c and return true.
        Iterator<?> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!keys.contains(it.next())) {
                it.remove();
            }
        }
        return originalSize != map.size();
    }

    public Set<Map.Entry<K, V>> d() {
        if (b == null) {
            b = new h_2(this);
        }
        return b;
    }

    public Set<K> e() {
        if (c == null) {
            c = new i_2(this);
        }
        return c;
    }

    public Collection<V> f() {
        if (d == null) {
            d = new k(this);
        }
        return d;
    }
}
