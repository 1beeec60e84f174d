// Stands for jsoup's NodeVisitor under R8's names: q = head, i = tail (CompatHolder's text
// accumulator).
package i5;

public interface t_2 {
    void q(g5.p_2 node, int depth);

    void i(g5.p_2 node, int depth);
}
