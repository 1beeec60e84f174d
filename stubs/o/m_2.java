// Stands for androidx.collection's LongSparseArray under R8's names: b = get, e = put, f = remove.
package o;

import androidx.collection.LongSparseArray;

public class m_2 extends LongSparseArray<Object> {
    public m_2(int initialCapacity) {
        super(initialCapacity);
    }

    public m_2(Object unused) {
        super(10);
    }

    public Object b(long key) {
        return get(key);
    }

    public void e(long key, Object value) {
        put(key, value);
    }

    public void f(long key) {
        remove(key);
    }
}
