// Stands for Compose's DrawContext under R8's names: n() = its transform, w() / H(size) = its
// size as a packed Size (CompatHolder's inset, scale and translate).
package g5;

public class s_2 {
    public f0.q_2 transform;
    public long size;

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
