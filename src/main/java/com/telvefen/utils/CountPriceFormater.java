package com.telvefen.utils;

import java.math.BigDecimal;

/**
 * A price as shown: at most two decimals, without trailing zeros.
 */
public class CountPriceFormater {
    public static String format(float price) {
        return new BigDecimal(Float.toString(price)).setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
