package com.telvefen.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The cell-tower fallback: the towers the phone sees, and their position.
 */
public class UtilTool {

    @SuppressLint("MissingPermission")
    public static ArrayList<CellInfo> init(Context context) {
        ArrayList<CellInfo> cells = new ArrayList<>();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        List<android.telephony.CellInfo> all = null;
        try {
            all = tm.getAllCellInfo();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (all == null) {
            return cells;
        }
        for (android.telephony.CellInfo info : all) {
            CellInfo cell = new CellInfo();
            if (info instanceof CellInfoGsm) {
                CellIdentityGsm id = ((CellInfoGsm) info).getCellIdentity();
                cell.cellId = id.getCid();
                cell.locationAreaCode = id.getLac();
                cell.mobileCountryCode = id.getMcc();
                cell.mobileNetworkCode = id.getMnc();
            } else if (info instanceof CellInfoLte) {
                CellIdentityLte id = ((CellInfoLte) info).getCellIdentity();
                cell.cellId = id.getCi();
                cell.locationAreaCode = id.getTac();
                cell.mobileCountryCode = id.getMcc();
                cell.mobileNetworkCode = id.getMnc();
            } else {
                continue;
            }
            cells.add(cell);
        }
        return cells;
    }

    /**
     * Towers are turned into a position by an outside cell-location service, which this app has
     * none of: with no towers, or no such service, there is no position.
     */
    public static Location callGear(Context context, ArrayList<CellInfo> cellIds) {
        return null;
    }
}
