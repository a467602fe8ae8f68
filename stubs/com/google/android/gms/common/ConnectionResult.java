// Stand-in for the Google Play services connection result: the type a failed connection would
// report; the client stand-in never fails, so it carries nothing.
package com.google.android.gms.common;

public class ConnectionResult {
}
