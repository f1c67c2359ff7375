package com.telvefen.bean;

/**
 * Row type of IRequest.goods_search; no caller reads any field.
 */
public class GoodsSearch {
}
