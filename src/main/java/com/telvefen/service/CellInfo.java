package com.telvefen.service;

/**
 * One cell tower the phone sees.
 */
public class CellInfo {
    public int cellId;
    public int locationAreaCode;
    public int mobileCountryCode;
    public int mobileNetworkCode;
}
