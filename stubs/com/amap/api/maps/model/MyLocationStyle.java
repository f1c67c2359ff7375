/* Stand-in for the AMap (Gaode) SDK, whose native location/navigation engine cannot load on this JVM and which no registry serves: only the members GpsService calls. */
package com.amap.api.maps.model;

/** Map model type that GpsService only declares a field of; no map is drawn here. */
public class MyLocationStyle {
}
