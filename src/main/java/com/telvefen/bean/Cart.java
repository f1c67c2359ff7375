/*
 * Keeps one shared shopping cart as a list of CartItem, created on the first getIntance call and
 * reused after that. Lookups and count changes match by good id and act only on the first match.
 * Totals, the per-seller list and clear act on every item with the given seller id. add appends
 * without merging, so two items for one good stay separate and only the first is ever found or
 * changed.
 */
package com.telvefen.bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Cart {
    private static Cart sCart;

    private List<CartItem> mList = new ArrayList<>();

    private Cart(){}

    public static Cart getIntance(){
        if (sCart == null){
            sCart = new Cart();
        }
        return sCart;
    }


    public CartItem findGoodCountById(int id){
        for (CartItem cartItem : mList) {
            if (id == cartItem.getGoodId()){
                return cartItem;
            }
        }
        return null;
    }

    public void add(CartItem cartItem){
        mList.add(cartItem);
    }



    /**
     * Does nothing when the good is not in the cart and never adds a new item.
     */
    public void addOne(int goodid){
        for (CartItem cartItem : mList) {
            if (goodid == cartItem.getGoodId()){
                cartItem.setCount(cartItem.getCount()+1);
                break;
            }
        }

    }

    public void minuOne(int goodid){
        CartItem realitem = null;
        for (CartItem cartItem : mList) {
            if (goodid == cartItem.getGoodId()){
                cartItem.setCount(cartItem.getCount()-1);
                realitem = cartItem;
                break;
            }
        }
        // Removal waits until the loop has exited. An item whose count falls to zero leaves the
        // cart, for example count 1 minus one.
        if (realitem != null && realitem.getCount() <= 0){
            mList.remove(realitem);
        }
    }
    /**
     * Example: items of seller 7 with counts 2 and 3 give 5, and a seller with no items gives 0.
     */
    public int getGoodAllCountBySellerId(int id){
        int num = 0;
        for (CartItem cartItem : mList) {
            if (cartItem.getSellerId() == id){
                num += cartItem.getCount();
            }
        }
        return num ;
    }
    /**
     * Each box price string is parsed as a double and the sum keeps its cents, e.g. 1.5 times 3
     * gives 4.5. A box price that is not a number throws NumberFormatException.
     */
    public float getGoodAllboxprice(int id) {
        float boxPrice = 0.f;
        for (CartItem cartItem : mList) {
            if (cartItem.getSellerId() == id) {
                boxPrice += (Double.parseDouble(cartItem.getBoxprice())* cartItem.getCount());
            }
        }
        return boxPrice;
    }
    public float getGoodTotalPriceBySellerId(int id){
        float price = 0.f;
        for (CartItem cartItem : mList) {
            if (cartItem.getSellerId() == id){
                price += cartItem.getTotalPrice();
            }
        }
        return price;
    }

    /**
     * Returns a new list, but its items are the cart's own objects, so changing one changes the
     * cart.
     */
    public List<CartItem> getCartItemBySerller(int id){
        List<CartItem> cartItems = new ArrayList<>();
        for (CartItem cartItem : mList) {
            if (cartItem.getSellerId() == id){
                cartItems.add(cartItem);
            }
        }
        return cartItems;
    }

    public void clear(int baseid){
        Iterator<CartItem> iterator = mList.iterator();
        // Iterator.remove is used because removing through the list inside a for-each loop would
        // throw ConcurrentModificationException.
        while (iterator.hasNext()){
            CartItem cartItem = iterator.next();
            if (cartItem.getSellerId() == baseid){
                iterator.remove();
            }
        }
    }
}
