// Stand-in for EasyHttp's SerializableDiskConverter (com.zhouyou.http, not served). The stand-in never
// caches, so the converter has nothing to do.
package com.zhouyou.http.cache.converter;

public class SerializableDiskConverter {
}
