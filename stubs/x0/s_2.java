// Stands for Compose's PositionCalculator: D maps a screen position to a local one (packed Offset).
package x0;

public interface s_2 {
    long D(long positionOnScreen);
}
