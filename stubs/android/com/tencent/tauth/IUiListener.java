// Stand-in for the QQ Open SDK's IUiListener (not served by any registry): answer of a QQ request.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
