/*
 * Team data as Gson reads it from a response's data. Fields match the JSON keys by name, all
 * values arrive as strings, and array holds the member rows shown in the list.
 */
package com.jd.ssfz.entry;

import java.util.List;

public class MyTeamBean {
    private String name;
    private String phone;
    private String query;
    private String number;
    private String three_amount;
    private String num;
    private String level;
    private List<ArrayBean> array;

    public String getName() { return name; }

    public String getPhone() { return phone; }

    public String getQuery() { return query; }

    public String getNumber() { return number; }

    public String getThree_amount() { return three_amount; }

    public String getNum() { return num; }

    public String getLevel() { return level; }

    public List<ArrayBean> getArray() { return array; }

    /**
     * One member row; MyTeamAdapter shows its name and phone.
     */
    public static class ArrayBean {
        private String userid;
        private String name;
        private String phone;

        public String getUserid() { return userid; }

        public String getName() { return name; }

        public String getPhone() { return phone; }
    }
}
