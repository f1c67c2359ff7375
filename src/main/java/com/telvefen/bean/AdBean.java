package com.telvefen.bean;

/**
 * Parsed by AdCallback and named by IRequest.get_ads; no caller reads any field yet.
 */
public class AdBean {
}
