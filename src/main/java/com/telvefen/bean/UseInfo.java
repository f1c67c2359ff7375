package com.telvefen.bean;

/**
 * Parsed by UseInfoCallback; no caller reads any field.
 */
public class UseInfo {
}
