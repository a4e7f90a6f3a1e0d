/*
 * Small working replacement of Stream Chat's QuerySort (io.getstream.chat.android.client.api.models):
 * an order for query results.
 */
package io.getstream.chat.android.client.api.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuerySort<T> {

    private final Comparator<T> comparator;

    public QuerySort(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    /** A sorted copy; equal items keep their order. */
    public List<T> sort(List<T> items) {
        List<T> sorted = new ArrayList<>(items);
        Collections.sort(sorted, comparator);
        return sorted;
    }
}
