// Stand-in (stubs/): Google Play services can't run here; the stand-in client never fails to connect.
package com.google.android.gms.common;

public class ConnectionResult {
}
