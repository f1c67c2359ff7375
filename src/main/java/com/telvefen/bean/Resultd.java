package com.telvefen.bean;

/**
 * Parsed by ResultdDetail; no caller reads any field.
 */
public class Resultd {
}
