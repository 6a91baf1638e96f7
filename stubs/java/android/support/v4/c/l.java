package android.support.v4.c;

import java.util.Arrays;

/**
 * Stand-in for the support library's array map base: keys in f and values in g, side by side,
 * found by a linear search. a_2 adds the Map views on top.
 */
public class l<K, V> {

    /**
     * Entries stay in insertion order, where the support library's map orders them by key hash;
     * with no equals, hashCode or toString here, two maps compare by identity, unlike the
     * library's.
     */
    Object[] f = new Object[4];
    Object[] g = new Object[4];
    /** Number of entries. */
    int h;

    /** Makes room for at least n entries. */
    public void a(int n) {
        if (f.length < n) {
            n = Math.max(n, 2 * f.length);
            f = Arrays.copyOf(f, n);
            g = Arrays.copyOf(g, n);
        }
    }

    /** Index of the key, or -1. */
    int b(Object key) {
        for (int i = 0; i < h; i++) {
            if (c_2.a(f[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the first slot holding the value, or -1. */
    int c(Object value) {
        for (int i = 0; i < h; i++) {
            if (c_2.a(g[i], value)) {
                return i;
            }
        }
        return -1;
    }

    /** Removes the entry at index and returns its value. */
    @SuppressWarnings("unchecked")
    V d(int index) {
        V old = (V) g[index];
        System.arraycopy(f, index + 1, f, index, h - index - 1);
        System.arraycopy(g, index + 1, g, index, h - index - 1);
        h--;
        f[h] = null;
        g[h] = null;
        return old;
    }

    public int size() {
        return h;
    }

    public boolean isEmpty() {
        return h == 0;
    }

    public boolean containsKey(Object key) {
        return b(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return c(value) >= 0;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int i = b(key);
        return i < 0 ? null : (V) g[i];
    }

    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        int i = b(key);
        if (i >= 0) {
            V old = (V) g[i];
            g[i] = value;
            return old;
        }
        a(h + 1);
        f[h] = key;
        g[h] = value;
        h++;
        return null;
    }

    public V remove(Object key) {
        int i = b(key);
        return i < 0 ? null : d(i);
    }

    public void clear() {
        Arrays.fill(f, null);
        Arrays.fill(g, null);
        h = 0;
    }
}
