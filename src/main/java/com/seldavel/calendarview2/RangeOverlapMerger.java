/*
 * Merges date ranges into the fewest that cover the same days: join sorts them with RangeSorter,
 * then one sweep extends a current range until a later range starts after its end.
 */
package com.seldavel.calendarview2;

import java.util.ArrayList;
import java.util.List;

class RangeOverlapMerger {

    private final List<Range> ranges;

    private RangeOverlapMerger(List<Range> ranges) {
        this.ranges = ranges;
    }

    private List<Range> joinOverlappingRanges() {

        final List<Range> sortedRanges = RangeSorter.sort(ranges);
        List<Range> combinedRanges = new ArrayList<>();

        Range currentRange;
        Range nextRange;

        // Needs at least one range; the loop starts at 0, so the first range merges with itself
        // unchanged.
        currentRange = sortedRanges.get(0);

        for (int i = 0; i < sortedRanges.size(); i++) {
            nextRange = sortedRanges.get(i);
            // Only a strict gap starts a new range; a range starting on the current end day is merged.
            if (nextRange.from.isAfter(currentRange.to)) {
                combinedRanges.add(currentRange);
                currentRange = nextRange;
            } else {
                // Takes the max of both ends, since a later-sorted range can lie inside the
                // current one: [1–9] then [2–4] stays [1–9].
                currentRange = Range.range(currentRange.from, CalendarDay.max(currentRange.to, nextRange.to));
            }
        }

        combinedRanges.add(currentRange);
        return combinedRanges;
    }

    static List<Range> join(List<Range> ranges) {
        RangeOverlapMerger rangeMerger = new RangeOverlapMerger(ranges);
        return rangeMerger.joinOverlappingRanges();
    }
}
