package unnamed;

import java.util.Set;

public final class MultisetElements {
    public static Set elementsOf(Multiset multiset) {
        return multiset.elementSet();
    }
}
