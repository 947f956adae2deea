package com.zenletia.galtabex.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A price (yuan) as the kc screens print it: at most two decimals, none for a whole amount
 * ("99", "99.5", "99.99").
 */
public class PriceFormatter {

    public static String format(double price) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }
}
