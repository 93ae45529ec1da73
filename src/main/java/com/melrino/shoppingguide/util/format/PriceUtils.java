package com.melrino.shoppingguide.util.format;

import java.math.BigDecimal;
import java.util.Locale;

public class PriceUtils {
    /** "12.50" becomes "12.5" and "9.00" becomes "9"; text that is no plain number stays as it is. */
    public static String formatPrice(String price) {
        if (price == null || !price.matches("\\d+(\\.\\d+)?")) {
            return price;
        }
        return new BigDecimal(price).stripTrailingZeros().toPlainString();
    }

    /** Counts from 10000 up in 万 with one decimal at most ("1.2万"), smaller ones as they are. */
    public static String formatSellNum(int sellNum) {
        if (sellNum < 10000) {
            return String.valueOf(sellNum);
        }
        return formatPrice(String.format(Locale.US, "%.1f", sellNum / 10000.0)) + "万";
    }

    /**
     * The dp by which a title that opens with 【 is pulled in: the blank half of that full-width
     * bracket, half the width of one character (titleWidth in dp when it is known, else the text
     * size).
     */
    public static double calcOffset(int titleWidth, int textSize) {
        return (titleWidth > 0 ? titleWidth : textSize) / 2.0;
    }
}
