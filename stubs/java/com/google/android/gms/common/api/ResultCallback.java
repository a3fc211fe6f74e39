// Stand-in (stubs/): Google Play services can't run here; see Status.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
