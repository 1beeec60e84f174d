// Stands for appcompat's SubMenuBuilder under R8's names: v is its parent menu, w its item.
package k;

public abstract class t_2 extends i {
    public i v;
    public Object w;
}
