/* Stand-in for the AMap (Gaode) SDK, whose native location/navigation engine cannot load on this JVM and which no registry serves: only the members GpsService calls. */
package com.amap.api.navi.model;

/** Navigation data type; empty, since no navigation engine runs here to fill it. */
public class AMapModelCross {
}
