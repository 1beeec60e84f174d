// Stands for jsoup's TextNode under R8's names: E() is its text; H tells whether an accumulated
// text ends in a space.
package g5;

public abstract class x_2 extends p_2 {
    public abstract String E();

    public static boolean H(StringBuilder accum) {
        return accum.length() != 0 && accum.charAt(accum.length() - 1) == ' ';
    }
}
