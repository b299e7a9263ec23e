/*
 * Endpoint addresses, each built on DOMAIN_URL. The tests start their server on its port, 8086, so
 * changing DOMAIN_URL moves them too.
 */
package com.jd.ssfz.mvp.base;

public class BaseUrl {
    public static final String DOMAIN_URL = "http://localhost:8086/";
    public static final String MY_TEAM_URL = DOMAIN_URL + "api/user/myTeam";
    public static final String GET_REAL_INFO_URL = DOMAIN_URL + "api/user/getRealInfo";
    public static final String VOICE_URL = DOMAIN_URL + "api/sms/voice";
    public static final String IMAGE_URL = DOMAIN_URL + "api/upload/image";
    public static final String REAL_NAME_URL = DOMAIN_URL + "api/user/realName";
}
