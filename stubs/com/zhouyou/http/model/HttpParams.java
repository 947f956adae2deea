// Stand-in for EasyHttp's HttpParams (com.zhouyou.http, not served): a name-to-value map.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, String> {
}
