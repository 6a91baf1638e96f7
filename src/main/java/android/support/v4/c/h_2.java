/*
 * A java.util.Set view of the entries held by an f_2. size, contains and hashCode read straight
 * through its abstract methods, addAll writes through its put method, and iteration is handed to
 * j. add, remove, removeAll, retainAll and both toArray forms throw UnsupportedOperationException.
 */
package android.support.v4.c;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class h_2 implements Set {

    final f_2 a;

    h_2(f_2 collections) {
        this.a = collections;
    }

    @Override
    public boolean add(Object obj) {
        return a((Map.Entry) obj);
    }

    public boolean a(Map.Entry entry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        // The result is judged by size only, so an entry whose key is already present adds nothing
        // to it. For example, 3 entries plus one new key and one existing key give size 4 and
        // true.
        int origSize = a.a();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            a.a(entry.getKey(), entry.getValue());
        }
        return origSize != a.a();
    }

    @Override
    public void clear() {
        a.c();
    }

    @Override
    public boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // A negative index from the key lookup means the key is absent; otherwise the value at
            // offset 1 is compared with the entry's value through c_2.a.
            int index = a.a(entry.getKey());
            return index >= 0 && c_2.a(a.a(index, 1), entry.getValue());
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        return f_2.a(this, obj);
    }

    @Override
    public int hashCode() {
        // Sums key hash XOR value hash over all entries, with null as 0. This is the Map.Entry
        // hash summed as Set.hashCode requires, so it agrees with other entry sets of equal
        // content.
        int result = 0;
        for (int i = a.a() - 1; i >= 0; i--) {
            Object key = a.a(i, 0);
            Object value = a.a(i, 1);
            int keyHash = key == null ? 0 : key.hashCode();
            int valueHash = value == null ? 0 : value.hashCode();
            result += keyHash ^ valueHash;
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return a.a() == 0;
    }

    @Override
    public Iterator iterator() {
        return new j(a);
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return a.a();
    }

    @Override
    public Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] toArray(Object[] arr) {
        throw new UnsupportedOperationException();
    }
}
