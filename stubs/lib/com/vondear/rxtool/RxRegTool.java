// Stand-in for RxTool's RxRegTool: checks of mobile and bank card numbers.
package com.vondear.rxtool;

public final class RxRegTool {

    private RxRegTool() {
    }

    /** An 11-digit mainland mobile number starting 13..19. */
    public static boolean isMobile(String text) {
        return text != null && text.matches("^1[3-9]\\d{9}$");
    }

    /** Any 11 digits starting with 1. */
    public static boolean isMobileSimple(String text) {
        return text != null && text.matches("^1\\d{10}$");
    }

    /** 16 to 19 digits that pass the Luhn check. */
    public static boolean isBankCard(String text) {
        if (text == null || !text.matches("^\\d{16,19}$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < text.length(); i++) {
            int digit = text.charAt(text.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
