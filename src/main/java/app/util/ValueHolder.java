/*
 * Holds the K3.U_2 taken from a CompatHolder's value; DEFAULT comes from a kind-0 holder given
 * K3.U_2.i(2, 1, 5). Equality compares dimensions only, and hashCode mixes it with fixed
 * constants.
 */
package app.util;

import java.util.Objects;

public final class ValueHolder {
    public static final ValueHolder DEFAULT;
    public final K3.U_2 dimensions;

    static {
        CompatHolder builder = new CompatHolder(0, false);
        builder.value = K3.U_2.i(2, 1, 5);
        DEFAULT = new ValueHolder(builder);
    }

    public ValueHolder(CompatHolder builder) {
        // The holder's value must be a K3.U_2, or the cast throws ClassCastException.
        this.dimensions = (K3.U_2) builder.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueHolder)) return false;
        ValueHolder other = (ValueHolder) obj;
        return this.dimensions.equals(other.dimensions);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.dimensions, null, null, true, true, true, true, true);
    }
}
