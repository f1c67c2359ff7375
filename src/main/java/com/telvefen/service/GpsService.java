/*
 * Finds the device's location and keeps it in the latitude and longitude fields. onCreate starts
 * an AMap location client whose listener updates those fields, then runs a one-shot thread that
 * asks Gps for a location, falls back to a cell-based lookup through UtilTool, and saves the
 * result through SpUtils under the keys longitude and latitude. Separately, as a LocationSource,
 * activate and deactivate start and stop a second client whose fixes reach the map's listener
 * through onLocationChanged. The service registers for AMap navigation callbacks but leaves every
 * one of them empty. onDestroy releases the GPS helper, the navigation listener and both clients.
 */
package com.telvefen.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.telvefen.hnew.Presenter.PressenterImpl;
import com.telvefen.hnew.netWork.LoginContract;
import com.telvefen.utils.SpUtils;

import java.util.ArrayList;

/**
 * LoginContract.IView is implemented so the service can attach itself to the presenter, and
 * AMapNaviListener so it can register with the navigation singleton. LocationSource together with
 * AMapLocationListener lets a map pull fixes through activate.
 */
public class GpsService extends Service implements LoginContract.IView, AMapNaviListener, LocationSource, AMapLocationListener {
    /**
     * Cell records from UtilTool.init, which the background thread uses as its fallback source
     * when GPS returns no location.
     */
    ArrayList<CellInfo> cellIds = null;// 基站实体
    private Gps gps = null;
    private boolean threadDisable = false;
    private static final String TAG = "GpsService";// log日志
    /**
     * Last known latitude in degrees, written both by mLocationListener on a successful fix and by
     * the background thread; only the thread's value is persisted.
     */
    private double latitude;
    /**
     * Paired with latitude and written in the same two places.
     */
    private double longitude;
    private PressenterImpl pressenter;
    private LatLng kehulatLng;
    float distance;
    private LocationManager locationManager;
    private AMapNavi mAMapNavi;
    /**
     * Map-side receiver, set by activate and cleared by deactivate; onLocationChanged forwards
     * fixes only while it is non-null.
     */
    OnLocationChangedListener mListener;
    /**
     * Client owned by the LocationSource path, created lazily in activate and destroyed and nulled
     * in deactivate.
     */
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    /**
     * Client started in onCreate that delivers its fixes to mLocationListener; it is destroyed in
     * onDestroy.
     */
    public AMapLocationClient locationClient = null;
    /**
     * Applied to locationClient twice in onCreate and changed in between, so only the second
     * setLocationOption call carries the high-accuracy, single-fix settings.
     */
    AMapLocationClientOption option = new AMapLocationClientOption();
    /**
     * Updates only the coordinate fields; a fix with a non-zero error code is logged and leaves
     * the previous values in place.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                if (location.getErrorCode() == 0) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                }
            }
        }
    };

    MyLocationStyle myLocationStyle;
    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // If getInstance throws, mAMapNavi stays null and no listener is registered.
            mAMapNavi = AMapNavi.getInstance(getApplicationContext());
            mAMapNavi.addAMapNaviListener(this);  //增加监听
        } catch (AMapException e) {
            e.printStackTrace();
        }

        pressenter = new PressenterImpl();
        // Set before the first setLocationOption call, so the first start already runs with this
        // purpose.
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        /*初始化定位*/
        try {
            // If construction fails, locationClient stays null and the client is skipped below.
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Guarded because the constructor above may have failed and left the client null.
        if (locationClient != null) {
            /*设置定位回调监听*/
            locationClient.setLocationListener(mLocationListener);
            locationClient.setLocationOption(option);
            // Stops the client and starts it again with the option as it stands at this point.
            locationClient.stopLocation();
            locationClient.startLocation();
        }
        // These settings take effect only when the option is applied again below, which is
        // followed by a second startLocation.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        // Values are in milliseconds: the interval is one second and the HTTP timeout is 20
        // seconds.
        option.setInterval(1000);
        option.setHttpTimeOut(20000);
        if (locationClient != null) {
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        }
        // GPS定位
        gps = new Gps(this);
        // 基站定位
        cellIds = UtilTool.init(this);
        // Replaces the presenter created earlier in onCreate and attaches this service to it as
        // the view.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // Gets one location off the main thread, then ends; the worker runs once and does not
        // loop.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (gps != null) {
                    // GPS is tried first; the cell lookup below runs only when it returns null.
                    Location location = gps.getLocation();
                    if (location == null) {
                        Log.v(TAG, "gps location null");
                        try {
                            // An exception from the cell lookup is printed and then treated the
                            // same as a null result.
                            location = UtilTool.callGear(GpsService.this, cellIds);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (location == null) {
                            Log.v(TAG, "cell location null");
                            // When neither source gives a location, the thread ends without
                            // touching the fields or storage, so earlier saved values stay.
                            return;
                        }
                    }
                    // Reached with either the GPS or the cell result; these writes can overwrite
                    // values set by mLocationListener, and whichever write comes last wins.
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    Log.i("AAAAAAAAAA", latitude + "" + longitude);
                    Log.i("save","555555");
                    // Coordinates are stored as decimal strings built by concatenation; 116.39,
                    // for example, is saved as "116.39", and readers must parse it back.
                    SpUtils.saveString(GpsService.this.getApplicationContext(),"longitude",longitude +"");
                    SpUtils.saveString(GpsService.this.getApplicationContext(),"latitude",latitude +"");
                   }
            }
        }).start();
    }

    /**
     * Releases what onCreate and activate set up before calling the superclass.
     */
    @Override
    public void onDestroy() {
        // Set for stopping work, but no loop checks it.
        threadDisable = true;
        // The list is dropped only when it is non-empty; an empty list stays referenced.
        if (cellIds != null && cellIds.size() > 0) {
            cellIds = null;
        }
        if (gps != null) {
            gps.closeLocation();
            gps = null;
        }
        // Unregisters this service so the navigation singleton no longer refers to it after
        // destruction.
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(this);
        }
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        // The LocationSource client is destroyed here as well, in case deactivate was never
        // called.
        if (mlocationClient != null)
        {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }
    /*激活定位*/
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is stored even when client creation below fails, in which case it stays set
        // but receives no fixes.
        mListener = listener;
            // A client is built and started only when none exists; a repeat activate just swaps
            // the listener and keeps the running client.
            if (mlocationClient == null) {
                try {
                    // If this throws, mlocationClient stays null and location is not started.
                    mlocationClient = new AMapLocationClient(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // Fixes from this client arrive in onLocationChanged, which passes them on to
            // mListener.
            mlocationClient.startLocation();
        }
    }
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Clearing the field lets the next activate create a new client.
        mlocationClient = null;
    }

    /**
     * Callback for mlocationClient only; fixes from locationClient go to mLocationListener
     * instead.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation){
        // Nothing is done, not even logging, when no map listener is attached or the location is
        // null.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            } else {
                // Reached only with a non-null location whose error code is non-zero.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr",errText);
            }

        }
    }

    /**
     * Both presenter callbacks are empty, so any result the presenter delivers is discarded.
     */
    @Override
    public void requesta(Object obj) {}
    @Override
    public void fail(String fail) {}

    /**
     * Returning null means clients cannot bind to this service; it can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    /**
     *启动导航后回调函数
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {
    }
    /**
     * This and every other navigation callback below are empty, so navigation events leave the
     * service's state unchanged.
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }


    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] amapCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo startCamera,
                                         AMapNaviCameraInfo endCamera, int status) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] trafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }
    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData route) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }


}
