package com.telvefen.bean;

/**
 * Parsed by HotSearchCallback; no caller reads any field.
 */
public class HotSearch {
}
