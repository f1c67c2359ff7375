package com.telvefen.bean;

/**
 * Payload type of IRequest.getOrderAddress; no caller reads any field.
 */
public class OrderAddress {
}
