package com.telvefen.bean;

/**
 * Reply type of the article_hot request in HSearchActivity; no caller reads any field.
 */
public class Hregist {
}
