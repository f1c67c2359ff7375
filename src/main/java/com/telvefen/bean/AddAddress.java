package com.telvefen.bean;

/**
 * Payload type of IRequest.addMyAddress; no caller reads any field.
 */
public class AddAddress {
}
