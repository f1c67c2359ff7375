package com.telvefen.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One order in the order lists. Multi-item orders keep goods_id, count, store_count and
 * goods_name as ";"-joined lists. Passed to the order screens as the "orderDetail" extra. The
 * fields its row shows are those of an errand order.
 */
public class AllOrder extends OrderForErrand implements Serializable {
    private String oid;
    private int shop_id;
    private int pay_status;
    private boolean appraise;
    private String goods_id;
    private String count;
    private String store_count;
    private String goods_name;
    private int shop_type;
    private String goods_price;
    private String address;
    private String express_price;
    private String person;
    private String phone;
    private String name;

    public String getOid() {
        return oid;
    }

    public int getShop_id() {
        return shop_id;
    }

    public int getPay_status() {
        return pay_status;
    }

    public boolean isAppraise() {
        return appraise;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getCount() {
        return count;
    }

    public String getStore_count() {
        return store_count;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getShop_type() {
        return shop_type;
    }

    /** The line totals, ";"-joined like goods_name. */
    public String getGoods_price() {
        return goods_price;
    }

    public String getAddress() {
        return address;
    }

    public String getExpress_price() {
        return express_price;
    }

    public String getPerson() {
        return person;
    }

    public String getPhone() {
        return phone;
    }

    /** The errand's contact. */
    public String getName() {
        return name;
    }

    /** The order's lines as cart rows: goods id, name, count and the price of one. */
    public List<CartItem> getLines() {
        String[] ids = goods_id.split(";");
        String[] names = goods_name.split(";");
        String[] counts = count.split(";");
        String[] prices = goods_price.split(";");
        List<CartItem> lines = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            CartItem line = new CartItem();
            line.setGoodId(Integer.parseInt(ids[i]));
            line.setName(names[i]);
            line.setCount(Integer.parseInt(counts[i]));
            line.setSinglePrice(Float.valueOf(prices[i]) / line.getCount());
            lines.add(line);
        }
        return lines;
    }
}
