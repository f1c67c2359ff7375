/* Stand-in for the AMap (Gaode) SDK, whose native location/navigation engine cannot load on this JVM and which no registry serves: only the members GpsService calls. */
package com.amap.api.location;

import android.location.Location;

/** A position found by {@link AMapLocationClient}; error code 0 means it is a valid fix. */
public class AMapLocation extends Location {

    private final int errorCode;
    private final String errorInfo;

    /** A valid fix copied from a position of Android's LocationManager. */
    AMapLocation(Location location) {
        super(location);
        this.errorCode = 0;
        this.errorInfo = "success";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
