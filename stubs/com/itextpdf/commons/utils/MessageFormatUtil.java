// Stand-in for iText's message formatter: each {i} in the pattern becomes String.valueOf of argument i.
package com.itextpdf.commons.utils;

public final class MessageFormatUtil {
    public static String format(String pattern, Object... args) {
        String result = pattern;
        for (int i = 0; i < args.length; i++) {
            result = result.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return result;
    }
}
