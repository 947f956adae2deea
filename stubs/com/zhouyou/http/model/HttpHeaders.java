// Stand-in for EasyHttp's HttpHeaders (com.zhouyou.http, not served): a name-to-value map.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
}
