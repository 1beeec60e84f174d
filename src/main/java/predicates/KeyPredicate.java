/*
 * Tests an input against one expected string and a mode, both fixed at construction. The mode
 * picks the cast and the check. Mode 3 casts to k5.e_2 and compares its m value. Every other mode
 * casts to Q3.b_2, so an input of the wrong type throws ClassCastException.
 */
package predicates;

import java.util.function.Predicate;

/**
 * Compares one field of a JSON object (or a key's presence) with the expected string; {@code mode} selects the field.
 */
public final class KeyPredicate implements Predicate {

    public final String expected;
    public final int mode;

    public KeyPredicate(String expected, int mode) {
        this.mode = mode;
        this.expected = expected;
    }

    @Override public final boolean test(Object raw) {
        String serviceId;
        switch (this.mode) {
        case 0:
            return ((Q3.b_2)raw).f("service", "").equals(this.expected);
        case 1:
            return ((Q3.b_2)raw).f("key", "").equals(this.expected);
        case 2:
            return ((Q3.b_2)raw).containsKey(this.expected);
        case 3:
            serviceId = ((k5.e_2)raw).m;
            return serviceId.equals(this.expected);
        case 4:
            return ((Q3.b_2)raw).containsKey(this.expected);
        default:
            // Here expected is the receiver, so a null from f gives false, while a null expected
            // would throw.
            serviceId = ((Q3.b_2)raw).f("type", null);
            return this.expected.equals(serviceId);
        }
    }
}
