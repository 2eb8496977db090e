package com.seltavik.numberconverterplus.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Holds one number and shows it in bases 2, 8, 10 and 16. Input of any width converts exactly;
 * only the fraction digits of the results are capped, at the decimal-places setting.
 */
public class ConverterViewModel extends ViewModel {
    private final MutableLiveData<String> binary = new MutableLiveData<>();
    private final MutableLiveData<String> octal = new MutableLiveData<>();
    private final MutableLiveData<String> decimal = new MutableLiveData<>();
    private final MutableLiveData<String> hex = new MutableLiveData<>();
    private int decimalPlaces = 20;
    /** The last valid input, kept so that a new decimal-places setting applies to it. */
    private BigDecimal value;

    public LiveData<String> binaryResult() {
        return binary;
    }

    public LiveData<String> octalResult() {
        return octal;
    }

    public LiveData<String> decimalResult() {
        return decimal;
    }

    public LiveData<String> hexResult() {
        return hex;
    }

    /**
     * Reads text as digits of radix, optionally followed by '.' and more digits. Answers false,
     * changing nothing, when the text is anything else.
     */
    public boolean updateFromInput(String text, int radix) {
        int point = text.indexOf('.');
        String whole = point < 0 ? text : text.substring(0, point);
        String fraction = point < 0 ? "" : text.substring(point + 1);
        if (!isDigits(whole, radix) || (point >= 0 && !isDigits(fraction, radix))) {
            return false;
        }
        BigDecimal parsed = new BigDecimal(new BigInteger(whole, radix));
        BigDecimal base = BigDecimal.valueOf(radix);
        BigDecimal place = BigDecimal.ONE;
        for (char c : fraction.toCharArray()) {
            place = place.divide(base);
            parsed = parsed.add(place.multiply(BigDecimal.valueOf(Character.digit(c, radix))));
        }
        value = parsed;
        publish();
        return true;
    }

    public void clear() {
        value = null;
        binary.setValue("");
        octal.setValue("");
        decimal.setValue("");
        hex.setValue("");
    }

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        if (value != null) {
            publish();
        }
    }

    private void publish() {
        binary.setValue(format(value, 2));
        octal.setValue(format(value, 8));
        decimal.setValue(format(value, 10));
        hex.setValue(format(value, 16));
    }

    private static boolean isDigits(String digits, int radix) {
        if (digits.isEmpty()) {
            return false;
        }
        for (char c : digits.toCharArray()) {
            if (Character.digit(c, radix) < 0) {
                return false;
            }
        }
        return true;
    }

    /** The whole part, then up to decimalPlaces fraction digits, with no trailing zeros. */
    private String format(BigDecimal number, int radix) {
        BigInteger whole = number.toBigInteger();
        BigDecimal fraction = number.subtract(new BigDecimal(whole));
        BigDecimal base = BigDecimal.valueOf(radix);
        StringBuilder digits = new StringBuilder();
        while (fraction.signum() != 0 && digits.length() < decimalPlaces) {
            fraction = fraction.multiply(base);
            int digit = fraction.intValue();
            digits.append(Character.forDigit(digit, radix));
            fraction = fraction.subtract(BigDecimal.valueOf(digit));
        }
        String fractionText = digits.toString().replaceAll("0+$", "");
        String text = whole.toString(radix) + (fractionText.isEmpty() ? "" : "." + fractionText);
        return text.toUpperCase();
    }
}
