/*
 * Gathers string constants as public static fields; none is final, so an assignment anywhere
 * changes the value every later reader sees, and nothing in the class ties one key to another.
 */
package com.quanelin.contants;

public class Contants {
    public static String DEFAULT_OSS = "defaultoss";
    public static String OSSGIT = "ossgit";
    public static String OSSONE = "ossone";
    public static String OSSTWO = "osstwo";
    public static String OSSTHREE = "ossthree";
    public static String OSSSHAIWAI = "osshaiwai";
    public static String ACCOUNT = "account";
    public static String TOKEN = "token";
    public static String USERSIG = "usersig";
    public static String PROMOTE = "promote";
    public static String IFOPEN = "ifopen";
    public static String DOMAIN = "domain";
    public static String ISLOGIN = "isLogin";
    public static String USER_MONEY = "userMoney";
    public static String FRESHINSTALL = "fresh_install";
    /**
     * Unlike most keys here, this value repeats the field name exactly, in upper case.
     */
    public static String BASE_URL_KEY = "BASE_URL_KEY";
    public static String PAYFEE = "payfee";
    public static String EXPIRYAFTER = "ExpiryAfter";
    public static String ISUSED = "isused";
}
