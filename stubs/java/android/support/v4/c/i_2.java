/*
 * Exposes f_2's keys as a Set, delegating lookups, bulk removal and arrays with offset 0.
 */
package android.support.v4.c;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * Stand-in for the support library's key-set view over an f_2; removing a key removes its entry.
 */
final class i_2 extends AbstractSet {

    final f_2 a;

    i_2(f_2 a) {
        this.a = a;
    }

    @Override
    public Iterator iterator() {
        return new j(a, 0);
    }

    @Override
    public int size() {
        return a.a();
    }

    @Override
    public boolean contains(Object key) {
        return a.a(key) >= 0;
    }

    @Override
    public boolean containsAll(Collection keys) {
        return f_2.a(a.b(), keys);
    }

    @Override
    public boolean removeAll(Collection keys) {
        return f_2.b(a.b(), keys);
    }

    @Override
    public boolean retainAll(Collection keys) {
        return f_2.c(a.b(), keys);
    }

    @Override
    public Object[] toArray() {
        return a.b(0);
    }

    @Override
    public Object[] toArray(Object[] arr) {
        return a.a(arr, 0);
    }
}
