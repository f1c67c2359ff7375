package com.telvefen.bean;

/**
 * Parsed by WalletCallback; no caller reads any field.
 */
public class Wallet {
}
