// Stands for Compose's PointerInputEvent: l is its list of pointers (CompatHolder 21).
package E;

public class w_2 {
    public Object l;
}
