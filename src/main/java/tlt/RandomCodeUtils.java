/*
 * Builds a ten-digit code from the last five digits of the current millisecond clock, followed by
 * five random digits drawn with SecureRandom.
 */
package tlt;

import java.security.SecureRandom;
import java.util.Random;

/**
 * 工具类
 */
public class RandomCodeUtils {

    public static String getPrizeSn() {
        String t = String.valueOf(System.currentTimeMillis());
        // A clock value ending in 98765 yields "98765" plus the random part.
        return t.substring(t.length() - 5, t.length()) + getNumber(5);
    }

    // 获取几位随机数
    private static String getNumber(int length) {
        Random r = new SecureRandom();
        String digits = "0123456789";
        String code = "";
        for (int i = 0; i < length; i++) {
            code += digits.charAt(r.nextInt(digits.length()));
        }
        return code;
    }
}
