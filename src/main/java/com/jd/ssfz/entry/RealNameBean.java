/*
 * Real-name data that Gson reads from a response's data by field name.
 */
package com.jd.ssfz.entry;

/**
 * The user's real-name record; status 0 not submitted, 1 under review, 2 approved.
 */
public class RealNameBean {
    private String phone;
    private String real_name;
    private String id_number;
    private int status;
    /**
     * GetParamUtil.realName fills id_car_cove1, id_car_cove2 and strip from its zmUrl, fmUrl and
     * paperUrl arguments, so these hold those image urls.
     */
    private String id_car_cove1;
    private String id_car_cove2;
    private String strip;

    public String getPhone() { return phone; }

    public String getReal_name() { return real_name; }

    public String getId_number() { return id_number; }

    public int getStatus() { return status; }

    public String getId_car_cove1() { return id_car_cove1; }

    public String getId_car_cove2() { return id_car_cove2; }

    public String getStrip() { return strip; }
}
