package com.telvefen.bean;

/**
 * Parsed by MyDefaultAddressCallback; no caller reads any field.
 */
public class MyDefaultAddress {
}
