/*
 * Orders HymnItem search results by hymn number or by rank, with kind picking which.
 */
package unnamed;

import app.brinetix.ui.HymnItem;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * compare casts both arguments to HymnItem, so any other element type throws ClassCastException.
 */
public final class SearchResultComparator<T> implements Comparator<T> {
    public final int kind;

    public SearchResultComparator(int kind) {
        this.kind = kind;
    }

    // Kind 0 orders by number ascending, kind 1 by rank descending.
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        int i = this.kind;
        if (i == 0) {
            // compareValues puts null before any value. Numbers 12 and 5 give a positive result,
            // so 5 sorts first.
            return ComparisonsKt.compareValues(((HymnItem) first).number, ((HymnItem) second).number);
        }
        if (i == 1) {
            // The arguments are swapped to reverse the order: ranks 3 and 7 put 7 first.
            return ComparisonsKt.compareValues(((HymnItem) second).rank, ((HymnItem) first).rank);
        }
        // Any other kind throws a NullPointerException.
        throw null;
    }
}
