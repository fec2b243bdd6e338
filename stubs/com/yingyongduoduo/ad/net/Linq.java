// Stand-in for the maker's SDK (not served): finds the first list element matching a predicate.
package com.yingyongduoduo.ad.net;

import java.util.List;

public class Linq {
    public interface Predicate<T> {
        boolean test(T t);
    }

    public static <T> T first(List<T> list, Predicate<T> p) {
        if (list == null) return null;
        for (T item : list) {
            if (p.test(item)) return item;
        }
        return null;
    }
}
