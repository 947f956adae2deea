// Stand-in for EasyHttp's SimpleCallBack (com.zhouyou.http, not served).
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
