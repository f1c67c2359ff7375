package com.telvefen.bean;

/**
 * Parsed by AllInfoCallback; no caller reads any field.
 */
public class AllInfo {
}
