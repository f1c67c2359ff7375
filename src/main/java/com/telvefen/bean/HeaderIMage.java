package com.telvefen.bean;

/**
 * Parsed by HeaderImageCallback; no caller reads any field.
 */
public class HeaderIMage {
}
