// Stands for kotlin.NoWhenBranchMatchedException under the obfuscated name B4.q_2.
package B4;

public final class q_2 extends kotlin.NoWhenBranchMatchedException {
}
