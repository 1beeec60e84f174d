// Stands for Compose's VectorizedFiniteAnimationSpec, a marker over l.LinkSelection (CompatHolder 27).
package q1;

public interface m_2 {
}
