package com.telvefen.bean;

/**
 * Has no fields or methods, so it carries no data when used.
 */
public class OrderForErrand {
}
