/*
 * Acts as the launch gate. On creation it reads a first-run flag, then requires the GPS provider
 * to be on, and on Android 6.0 and later fine location permission, before starting GpsService,
 * listening for its location broadcasts and moving on. When GPS is off it opens the system
 * location settings and repeats the check on return through onActivityResult. A permission dialog
 * reports back through onRequestPermissionsResult. Each path that starts GpsService first checks
 * that no receiver exists yet, then opens the guide on first run or the home page otherwise, and
 * finishes; onDestroy unregisters the receiver if one was registered.
 */
package com.telvefen.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.telvefen.bean.Global;
import com.telvefen.service.GpsService;
import com.telvefen.utils.IntentUtil;
import com.telvefen.utils.SpUtils;

//选项app引导，主页面
public class SplashActivity extends AppCompatActivity {

    /**
     * Request code for the settings screen; onActivityResult matches it to rerun the whole check,
     * whatever the user did there.
     */
    private static final int PRIVATE_CODE = 1315;//开启GPS定位服务
    /**
     * Non-null once GpsService has been started and this receiver registered; checked so repeated
     * passes through the check don't start or register twice.
     */
    private MyReceiver receiver = null;

    private LocationManager locationManager;

    /**
     * Fixed destination point, passed as the second coordinate pair to getDistance for every
     * received location.
     */
    private Double homeLat = 26.0673834;
    private Double homeLon = 119.3119936;
    private boolean isFrist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true when nothing is stored, so a fresh install lands on GuideActivity.
        isFrist = SpUtils.getBoolean(getApplicationContext(), Global.ISFIREST, true);
        showGPSContacts();
    }

    /**
     * Matched in onRequestPermissionsResult. The request asks for all three permissions in
     * LOCATIONGPS, but only fine location is checked before asking and only the first grant result
     * is read afterwards.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求
    static final String[] LOCATIONGPS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.READ_PHONE_STATE};

    //定位
    public void showGPSContacts() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The provider check comes first, so with GPS off the permission is never requested; the
        // user is sent to location settings instead.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Below Android 6.0 permissions are granted at install time, so that branch goes
            // straight to starting the service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, LOCATIONGPS, BAIDU_READ_PHONE_STATE);
                } else {
                    if (receiver == null) {
                        startService(new Intent(this, GpsService.class));
                        receiver = new MyReceiver();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.telvefen.hService.GpsService");
                        registerReceiver(receiver, intentFilter);
                    }
                    if (isFrist) {
                        IntentUtil.startActivity(this, GuideActivity.class);
                    } else {
                        IntentUtil.startActivity(this, HomePageActivity.class);
                    }
                    // finish() removes the splash screen from the back stack, so Back from the
                    // next screen doesn't return here.
                    finish();
                }
            } else {
                if (receiver == null) {
                    startService(new Intent(this, GpsService.class));
                    receiver = new MyReceiver();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.dhm.kdriver.hService.GpsService");
                    registerReceiver(receiver, intentFilter);
                }
                if (isFrist) {
                    IntentUtil.startActivity(this, GuideActivity.class);
                } else {
                    IntentUtil.startActivity(this, HomePageActivity.class);
                }
                finish();
            }
        } else {
            Toast.makeText(this, "\u7cfb\u7edf\u68c0\u6d4b\u5230\u672a\u5f00\u542fGPS\u5b9a\u4f4d\u670d\u52a1,\u8bf7\u5f00\u542f", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Started for a result only to get a callback on return; the settings screen's result
            // code is never examined.
            startActivityForResult(intent, PRIVATE_CODE);
        }
    }

    /**
     * Location.distanceBetween writes the distance in meters into results[0]; the float is then
     * widened to double.
     */
    private double getDistance(double currentLat, double currentLon, double destLat, double destLon) {//当前的lat  当前的经度  目的地的纬度   目的地的经度
        float[] results = new float[1];
        Location.distanceBetween(currentLat, currentLon, destLat, destLon, results);
        return results[0];//米
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PRIVATE_CODE) {
            showGPSContacts();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            // On denial, showGPSContacts runs again and asks again, so the user stays on this
            // screen until permission is granted; once it is denied for good (no more asking),
            // the app goes on without location.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (receiver == null) {
                    startService(new Intent(this, GpsService.class));
                    receiver = new MyReceiver();
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.dhm.kdriver.hService.GpsService");
                    registerReceiver(receiver, intentFilter);
                }
                if (isFrist) {
                    IntentUtil.startActivity(this, GuideActivity.class);
                } else {
                    IntentUtil.startActivity(this, HomePageActivity.class);
                }
                finish();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showGPSContacts();
            } else {
                IntentUtil.startActivity(this, isFrist ? GuideActivity.class : HomePageActivity.class);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a receiver that was actually registered is unregistered, since unregistering one
        // that never was would throw.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Receives the broadcasts registered for above, which carry latitude and longitude as the
     * string extras lat and lon.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String jingdu = bundle.getString("lon");
            String weidu = bundle.getString("lat");
            Log.i("AAAAAAAAAAAAAAAAAAA", "123564\u76ee\u524d\u7ecf\u7eac\u5ea6\n\u7ecf\u5ea6\uff1a" + jingdu + "\n\u7eac\u5ea6\uff1a" + weidu);
            // Parses only when both strings are non-null and non-empty. Latitude (lat) is passed
            // first because getDistance takes latitude before longitude.
            if (jingdu != null && !"".equals(jingdu) && weidu != null && !"".equals(weidu)) {
                getDistance(Double.parseDouble(weidu), Double.parseDouble(jingdu), homeLat, homeLon);
                Log.i("AAAAAAAAAAAAAAAAAAA", "\u76ee\u524d\u7ecf\u7eac\u5ea6\n\u7ecf\u5ea6\uff1a" + jingdu + "\n\u7eac\u5ea6\uff1a" + weidu);
            } else {
                Log.i("SSSSSSSSSSSSSSSSSSS", "\u76ee\u524d\u7ecf\u7eac\u5ea6\n\u7ecf\u5ea6\uff1a" + jingdu + "\n\u7eac\u5ea6\uff1a" + weidu);
            }
        }
    }
}
