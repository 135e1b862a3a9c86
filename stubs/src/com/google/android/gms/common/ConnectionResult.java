package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' connection result (Play services are not rebuilt here): the
 * error code of a failed connection.
 */
public final class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
