/*
 * Gives a cell-tower fallback for position in two steps. init reads the towers the phone currently
 * sees into CellInfo records. callGear posts that list to a remote service and turns its answer
 * into a Location. init returns an empty list rather than null when permission or data is missing,
 * so its result can go straight to callGear.
 */
package com.telvefen.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telvefen.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The cell-tower fallback: the towers the phone sees, and their position.
 */
public class UtilTool {

    /**
     * Keeps only GSM and LTE cells and skips other radio types, so the list can be shorter than
     * what the phone reports.
     */
    @SuppressLint("MissingPermission")
    public static ArrayList<CellInfo> init(Context context) {
        ArrayList<CellInfo> cells = new ArrayList<>();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        List<android.telephony.CellInfo> all = null;
        try {
            // May return null, or throw SecurityException without location permission; both cases
            // end in an empty list.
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
                // LTE has no location area code, so the tracking area code fills that field.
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
     * Asks the cell-location service at the string resource cell_url for the position of the
     * towers, sent as "cells" (their fields as JSON); null when it knows none of them. Blocks, so
     * it is called off the main thread.
     */
    public static Location callGear(Context context, ArrayList<CellInfo> cellIds) throws IOException {
        // Gson writes each record's public fields by name, so the service receives cellId,
        // locationAreaCode, mobileCountryCode and mobileNetworkCode for every tower.
        FormBody form = new FormBody.Builder().add("cells", new Gson().toJson(cellIds)).build();
        Request request = new Request.Builder().url(context.getString(R.string.cell_url)).post(form).build();
        // The call is synchronous, and an answer that is not a JSON object throws from the parser
        // instead of returning null.
        JsonObject answer = JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
        // Only code 1 counts as success; any other value gives null.
        if (answer.get("code").getAsInt() != 1) {
            return null;
        }
        JsonObject data = answer.getAsJsonObject("data");
        // The Location is tagged as a network-provider fix and carries only latitude and
        // longitude, so its time stays 0.
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(data.get("lat").getAsDouble());
        location.setLongitude(data.get("lng").getAsDouble());
        return location;
    }
}
