/*
 * Routes every LiveData emission of an ApiResponse to one of two abstract callbacks, chosen by the
 * response's isSuccess.
 */
package com.bellabex.tuning.net;

import androidx.lifecycle.Observer;

import com.bellabex.tuning.bean.ApiResponse;

/**
 * Observer of a server call: onSuccess for code 0, else onError(code, msg).
 */
public abstract class ApiObserver<T> implements Observer<ApiResponse<T>> {
    @Override
    public void onChanged(ApiResponse<T> response) {
        if (response != null && response.isSuccess()) {
            onSuccess(response);
        } else {
            // A null emission is treated as a failure with code -1 and a null message.
            onError(response != null ? response.getCode() : -1, response != null ? response.getMsg() : null);
        }
    }

    public abstract void onSuccess(ApiResponse<T> data);

    public abstract void onError(int code, String msg);
}
