package com.telvefen.bean;

/**
 * Payload type of IRequest.getMyAddress; no caller reads any field.
 */
public class HaddAddress {
}
