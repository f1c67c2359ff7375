package com.telvefen.bean;

/**
 * Parsed by MyStoreCallback; no caller reads any field.
 */
public class Mystore {
}
