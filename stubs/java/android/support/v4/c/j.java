package android.support.v4.c;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Stand-in for the support library's view iterator over an f_2. Made with the f_2 alone it walks
 * the entries and is itself the current entry; with an offset it walks the keys (0) or values (1).
 */
final class j implements Iterator, Map.Entry {

    final f_2 a;
    /** -1 for entries, else the offset of a(int, int). */
    final int c;
    /** Index of the current slot. */
    int b = -1;

    j(f_2 a) {
        this(a, -1);
    }

    j(f_2 a, int c) {
        this.a = a;
        this.c = c;
    }

    @Override
    public boolean hasNext() {
        return b + 1 < a.a();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        b++;
        return c < 0 ? this : a.a(b, c);
    }

    /** Removes the current slot; the next one then moves into its index. */
    @Override
    public void remove() {
        // There is no check that next came first, unlike the support library's iterator, which
        // throws IllegalStateException then.
        a.a(b);
        b--;
    }

    @Override
    public Object getKey() {
        return a.a(b, 0);
    }

    @Override
    public Object getValue() {
        return a.a(b, 1);
    }

    @Override
    public Object setValue(Object value) {
        return a.a(b, value);
    }
}
