// Stands for Guava's ImmutableSet under the obfuscated name K3.U_2 (it holds one): i(n, elements...)
// builds the set of the first n elements (Guava keeps that builder, construct, private).
package K3;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;

public final class U_2 {
    public final ImmutableSet<Object> set;

    public U_2(ImmutableSet<Object> set) {
        this.set = set;
    }

    public static U_2 i(int n, Object... elements) {
        return new U_2(ImmutableSet.copyOf(Arrays.asList(elements).subList(0, n)));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof U_2 && set.equals(((U_2) obj).set);
    }

    @Override
    public int hashCode() {
        return set.hashCode();
    }
}
