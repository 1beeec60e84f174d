// Stands for Compose's PointerInputEventData: id, uptime, screen and local position, down,
// pressure, type, historical points, scroll delta, original position (CompatHolder 21).
package q0;

import java.util.List;

public class t_2 {
    public long a;
    public long b;
    public long c;
    public long d;
    public boolean e;
    public float f;
    public int g;
    public List i_2;
    public long j;
    public long k;
}
