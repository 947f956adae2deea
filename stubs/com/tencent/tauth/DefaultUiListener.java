// Stand-in for the QQ Connect SDK's DefaultUiListener (com.tencent.tauth, not served): IUiListener with empty
// callbacks for the caller to override.
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
