package com.telvefen.bean;

/**
 * Parsed by RegisteCallback; no caller reads any field.
 */
public class Regist {
}
