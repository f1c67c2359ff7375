package com.telvefen.bean;

/**
 * Parsed by LoginCallback; no caller reads any field.
 */
public class Login {
}
