/* Stand-in for the AMap (Gaode) SDK, whose native location/navigation engine cannot load on this JVM and which no registry serves: only the members GpsService calls. */
package com.amap.api.maps;

/** Failure of an AMap engine call. */
public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
