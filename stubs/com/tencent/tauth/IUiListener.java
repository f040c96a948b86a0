// Stand-in for the QQ open SDK's com.tencent.tauth.IUiListener (SDK not served).
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onWarning(int code);

    void onCancel();
}
