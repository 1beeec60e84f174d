/*
 * Plain mutable holder of four public fields; it has no behavior.
 */
package app.util;

public final class Counters {
    public int index;
    public boolean enabled;
    public int limit;
    public int count;
}
