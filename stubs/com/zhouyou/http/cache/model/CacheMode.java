// Stand-in for EasyHttp's CacheMode (com.zhouyou.http, not served). The stand-in never caches.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    NO_CACHE, DEFAULT, FIRSTREMOTE, FIRSTCACHE, ONLYREMOTE, ONLYCACHE, CACHEANDREMOTE, CACHEANDREMOTEDISTINCT
}
