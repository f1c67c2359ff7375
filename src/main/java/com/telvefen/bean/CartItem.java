/*
 * Holds one cart line. The setters fill it when goods are added, and getTotalPrice works out the
 * line's cost from the undiscounted single price, the count and the discount string.
 */
package com.telvefen.bean;

import java.io.Serializable;

/**
 * One goods line in the shared Cart. Passed between screens inside the "cartItem" list extra.
 */
public class CartItem implements Serializable {
    private int sellerId;
    private int goodId;
    private String name;
    /**
     * This is the price of one item before any discount, and only getTotalPrice reads it.
     */
    private float singlePrice;
    private int count;
    /**
     * A kept percentage such as "80" is stored as text, and "0" means no discount.
     */
    private String discount;
    private String boxprice;
    private String goodsImg;
    private String storeName;

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSinglePrice(float singlePrice) {
        this.singlePrice = singlePrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getBoxprice() {
        return boxprice;
    }

    public void setBoxprice(String boxprice) {
        this.boxprice = boxprice;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Single price times count. A discount other than null, empty or "0" is a percentage kept,
     * so price 20, count 2 and discount "80" give 32.
     */
    public float getTotalPrice() {
        // The total is worked out in float, so prices with cents may carry rounding.
        float total = singlePrice * count;
        if (discount != null && !discount.isEmpty() && !"0".equals(discount)) {
            // The discount must parse as a number here.
            total = total * Float.parseFloat(discount) / 100;
        }
        return total;
    }
}
