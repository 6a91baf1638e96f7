/*
 * Adds the java.util.Map view methods to the base class l. entrySet, keySet and values all come
 * from one b_2 helper, made on first use and kept in a. putAll calls a(h + map.size()) once, then
 * puts each entry in turn.
 */
package android.support.v4.c;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class a_2<K, V> extends l<K, V> implements Map<K, V> {

    f_2<K, V> a;

    private f_2<K, V> b() {
        if (this.a == null) {
            this.a = new b_2(this);
        }
        return this.a;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return b().d();
    }

    @Override
    public Set<K> keySet() {
        return b().e();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        a(h + map.size());
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Collection<V> values() {
        return b().f();
    }
}
