// Replacement (stubs/): EasyViewIndicator isn't served by the registries here. Snaps a grid list to its items, through
// RecyclerView's own LinearSnapHelper.
package com.kingfisher.easyviewindicator;

import androidx.recyclerview.widget.LinearSnapHelper;

public class GridLayoutSnapHelper extends LinearSnapHelper {
    public GridLayoutSnapHelper(int spanCount) {
        super();
    }
}
