/*
 * Wraps a HashMap in an unmodifiable view whose equality and hash code follow its entries; the
 * view is not a copy, so later changes to the source map show through it.
 */
package app.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FrozenMap {
    public static final int DEFAULT_FLAGS = 0;
    public final Map entries;

    public FrozenMap(HashMap source) {
        this.entries = Collections.unmodifiableMap(source);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FrozenMap)) return false;
        FrozenMap that = (FrozenMap) other;
        return this.entries.equals(that.entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    static {
        HashMap empty = new HashMap();
        new FrozenMap(empty);
    }
}
