// Stands for Compose's DrawContext under R8's names: n() = its transform, w() / H(size) = its
// size as a packed Size (CompatHolder's inset, scale and translate). Also Compose foundation's
// LazyListInterval (key, contentType, item content of a run of lazy items; x.e_2's addInterval).
package g5;

public class s_2 {
    public f0.q_2 transform;
    public long size;
    public Object key;
    public Object type;
    public Object item;

    public s_2() {
    }

    public s_2(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }

    public f0.q_2 n() {
        return transform;
    }

    public long w() {
        return size;
    }

    public void H(long size) {
        this.size = size;
    }
}
