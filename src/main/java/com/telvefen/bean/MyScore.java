package com.telvefen.bean;

/**
 * Payload type of IRequest.getMySorceData; no caller reads any field.
 */
public class MyScore {
}
