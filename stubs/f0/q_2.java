// Stands for Compose's DrawTransform under R8's names: i = translate, b = scale.
package f0;

public interface q_2 {
    void i(float left, float top);

    void b(float scaleX, float scaleY);
}
