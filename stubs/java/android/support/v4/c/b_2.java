/*
 * Binds f_2's collection views to an a_2: keys come from its f array, values from g.
 */
package android.support.v4.c;

import java.util.Map;

/**
 * Stand-in for the view helper of an a_2: reaches the map's slots by index.
 */
final class b_2<K, V> extends f_2<K, V> {

    final a_2<K, V> e;

    b_2(a_2<K, V> map) {
        this.e = map;
    }

    @Override
    protected int a() {
        return e.h;
    }

    @Override
    protected Object a(int index, int offset) {
        return offset == 0 ? e.f[index] : e.g[index];
    }

    @Override
    protected int a(Object key) {
        return e.b(key);
    }

    @Override
    protected void a(K key, V value) {
        e.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V a(int index, V value) {
        V old = (V) e.g[index];
        e.g[index] = value;
        return old;
    }

    @Override
    protected void a(int index) {
        e.d(index);
    }

    @Override
    protected void c() {
        e.clear();
    }

    @Override
    protected int b(Object value) {
        return e.c(value);
    }

    @Override
    protected Map<K, V> b() {
        return e;
    }
}
