package predicates;

import java.io.Serializable;
import java.net.URL;
import java.util.function.Predicate;

/**
 * Mode 0 checks a URL's host prefix; any other mode checks the value against a class.
 */
public final class TypePredicate implements Predicate {

    public final int mode;
    public final Serializable target;

    public TypePredicate(int mode, Serializable target) {
        this.mode = mode;
        this.target = target;
    }

    @Override public final boolean test(Object raw) {
        switch (this.mode) {
        case 0:
            // Needs target to be a URL and raw to be the prefix string. Matching is
            // case-sensitive.
            return ((URL)this.target).getHost().startsWith((String)raw);
        default:
            // Needs target to be a Class. Raw is cast to a jsoup Node first, so other types throw, while
            // null gives false.
            return ((Class)this.target).isInstance((org.jsoup.nodes.Node)raw);
        }
    }
}
