// Stands for Compose's list-backed Animations (CompatHolder 27): l holds one spec per component.
package L4;

import java.util.List;

public class l_2 implements r.s_2 {
    public List l;

    @Override
    public r.A_2 get(int index) {
        return (r.A_2) l.get(index);
    }
}
