package io.afu.dnspod.constant;

public class Common {

    /**
     * Compared with equals against the reply status code, so it must stay a String such as "1",
     * not a number.
     */
    public static String SUCCESS = "1";

    /**
     * Base address of the API, read from the system property dnspod.api.
     */
    public static String API = System.getProperty("dnspod.api", "https://dnsapi.cn");
}
