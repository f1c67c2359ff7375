/* Stand-in for the AMap (Gaode) SDK, whose native location/navigation engine cannot load on this JVM and which no registry serves: only the members GpsService calls. */
package com.amap.api.location;

/** Gets each position an {@link AMapLocationClient} finds. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
