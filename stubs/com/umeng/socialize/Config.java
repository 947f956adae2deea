// Stand-in for the umeng share SDK's Config (com.umeng.socialize, not served).
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG = false;
}
