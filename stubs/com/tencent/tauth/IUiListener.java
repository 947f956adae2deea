// Stand-in for the QQ Connect SDK's IUiListener (com.tencent.tauth, not served): the share callback.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
