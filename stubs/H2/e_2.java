// Stands for a library value (identity not known) that L0.i callbacks receive, under the obfuscated
// name H2.e_2; its callers only pass it on.
package H2;

public final class e_2 {
}
