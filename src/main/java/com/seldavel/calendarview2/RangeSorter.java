package com.seldavel.calendarview2;

import java.util.ArrayList;
import java.util.List;

class RangeSorter {

    /**
     * Returns a new list ordered by the first day of each range; the given list is left as it is.
     */
    static List<Range> sort(List<Range> ranges) {
        List<Range> sorted = new ArrayList<>(ranges);
        sorted.sort((first, second) -> first.from.compareTo(second.from));
        return sorted;
    }
}
