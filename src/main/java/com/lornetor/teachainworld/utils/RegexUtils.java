package com.lornetor.teachainworld.utils;

import java.util.regex.Pattern;

/**
 * Checks of the text users type: phone numbers, ID card, passwords, amounts.
 */
public class RegexUtils {

    /** 11 digits starting with 1. */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    /** Mainland mobile numbers by their prefixes. */
    private static final String REGEX_MOBILE_EXACT = "^((13[0-9])|(14[5-9])|(15[0-35-9])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}$";
    /** 17 digits, then a digit or X. */
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
    /** Letters and digits only, at least one of each, 6 to 20 long. */
    private static final String REGEX_LOGIN_PWD = "^(?=.*[0-9])(?=.*[a-zA-Z])[0-9A-Za-z]{6,20}$";
    /** Exactly 6 digits. */
    private static final String REGEX_PAY_PWD = "^\\d{6}$";

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    public static boolean isLoginPwd(String input) {
        return isMatch(REGEX_LOGIN_PWD, input);
    }

    public static boolean isPayPwd(String input) {
        return isMatch(REGEX_PAY_PWD, input);
    }

    /** Text that parses as a decimal number; "" and a lone "." do not. */
    public static boolean isNumber(String input) {
        try {
            Double.parseDouble(input);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
