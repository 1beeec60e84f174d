// Stands for a library callback (identity not known) under the obfuscated name L0.i: a takes an
// H2.e_2.
package L0;

public interface i {
    void a(H2.e_2 target);
}
