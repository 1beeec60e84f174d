// Stands for the accessibility event type of CompatHolder 23's onEventReceived.
package V1;

public class e_2 {
}
