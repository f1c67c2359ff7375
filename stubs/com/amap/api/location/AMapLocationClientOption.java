/* Stand-in for the AMap (Gaode) SDK, whose native location/navigation engine cannot load on this JVM and which no registry serves: only the members GpsService calls. */
package com.amap.api.location;

/**
 * Settings of an {@link AMapLocationClient}. The client takes a copy when it is given them, so
 * later changes reach it only through another setLocationOption.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        SignIn
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose locationPurpose;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private long interval = 2000;
    private long httpTimeOut = 30000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        this.onceLocationLatest = latest;
        return this;
    }

    public AMapLocationClientOption setInterval(long intervalMillis) {
        this.interval = intervalMillis;
        return this;
    }

    /** How long (ms) a start waits for a fresh position when none is known yet. */
    public AMapLocationClientOption setHttpTimeOut(long timeoutMillis) {
        this.httpTimeOut = timeoutMillis;
        return this;
    }

    long getHttpTimeOut() {
        return httpTimeOut;
    }

    AMapLocationClientOption copy() {
        AMapLocationClientOption c = new AMapLocationClientOption();
        c.locationMode = locationMode;
        c.locationPurpose = locationPurpose;
        c.onceLocation = onceLocation;
        c.onceLocationLatest = onceLocationLatest;
        c.interval = interval;
        c.httpTimeOut = httpTimeOut;
        return c;
    }
}
