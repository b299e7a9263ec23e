/*
 * The url an image upload returns, filled by Gson from data.
 */
package com.jd.ssfz.entry;

public class ImageBean {
    private String url;

    public String getUrl() { return url; }
}
