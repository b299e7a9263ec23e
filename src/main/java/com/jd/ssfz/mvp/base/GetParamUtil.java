/*
 * Builds the parameter maps the presenters post, each a new HashMap the caller may change.
 */
package com.jd.ssfz.mvp.base;

import java.util.HashMap;
import java.util.Map;

public class GetParamUtil {
    public static Map<String, String> getPublic() {
        return new HashMap<>();
    }

    /**
     * Takes keys and values in turn: with("phone", "138") gives {phone=138}. An odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> with(String... keysAndValues) {
        Map<String, String> params = getPublic();
        for (int i = 0; i < keysAndValues.length; i += 2) params.put(keysAndValues[i], keysAndValues[i + 1]);
        return params;
    }

    public static Map<String, String> getMyTeam(int page, String type) {
        // The page goes as text, so page 1 becomes "1", which PMyTeam reads as the first page.
        return with("page", String.valueOf(page), "type", type);
    }

    public static Map<String, String> sendCode(String phone) {
        return with("phone", phone);
    }

    public static Map<String, String> getSendImgParam() {
        return getPublic();
    }

    public static Map<String, String> realName(String idNumber, String realName, String zmUrl, String fmUrl, String paperUrl, String code) {
        return with("id_number", idNumber, "real_name", realName, "id_car_cove1", zmUrl, "id_car_cove2", fmUrl, "strip", paperUrl, "code", code);
    }
}
