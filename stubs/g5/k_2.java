// Stands for jsoup's Element under R8's names: o = its tag, p = its child nodes (p(name) tests
// the tag name), P() = is a block; G appends a text node with its whitespace collapsed.
package g5;

import java.util.List;

public abstract class k_2 extends p_2 {
    public Tag o;
    public List p;

    public abstract boolean P();

    public abstract boolean p(String name);

    public static void G(StringBuilder accum, x_2 node) {
        boolean lastWasWhite = x_2.H(accum);
        String text = node.E();
        for (int index = 0; index < text.length(); index++) {
            char c = text.charAt(index);
            if (Character.isWhitespace(c)) {
                if (!lastWasWhite) {
                    accum.append(' ');
                    lastWasWhite = true;
                }
            } else {
                accum.append(c);
                lastWasWhite = false;
            }
        }
    }

    /** jsoup's Tag: o holds its option bits, b(option) tests one. */
    public abstract static class Tag {
        public int o;

        public abstract boolean b(int option);
    }
}
