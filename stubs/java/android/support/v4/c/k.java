package android.support.v4.c;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Stand-in for the support library's values view over an f_2; removing a value removes its entry.
 */
final class k extends AbstractCollection {

    final f_2 a;

    k(f_2 a) {
        this.a = a;
    }

    @Override
    public Iterator iterator() {
        return new j(a, 1);
    }

    @Override
    public int size() {
        return a.a();
    }

    @Override
    public boolean contains(Object value) {
        return a.b(value) >= 0;
    }

    @Override
    public Object[] toArray() {
        return a.b(1);
    }

    @Override
    public Object[] toArray(Object[] arr) {
        return a.a(arr, 1);
    }
}
