// Stands for Compose's fling spline constants; CompatHolder 20 reads the deceleration rate only
// for the class's initialisation.
package q;

public final class G_2 {
    public static float a = (float) (Math.log(0.78) / Math.log(0.9));
}
