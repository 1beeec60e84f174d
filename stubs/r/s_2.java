// Stands for Compose's Animations (one FloatAnimationSpec per vector component), which Compose
// keeps internal.
package r;

public interface s_2 {
    A_2 get(int index);
}
