/*
 * Wraps an API result as a numeric code, a message and a typed data payload. isSuccess treats code
 * 0 as success. Because code defaults to 0, a response built by Companion.success counts as
 * successful with a null message. Companion.error sets the given code and message and leaves data
 * null, so error(0, "x") also reports success.
 */
package com.bellabex.tuning.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse<T> {
    public static final Companion Companion = new Companion(null);
    private int code;
    private T data;
    private String msg;

    public String toString() {
        // A null msg prints as 'null' inside the quotes.
        return "ApiResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final <T> ApiResponse<T> success(T data) {
            ApiResponse<T> apiResponse = new ApiResponse<>();
            apiResponse.setData(data);
            return apiResponse;
        }

        public final <T> ApiResponse<T> error(int code, String errorMsg) {
            Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            ApiResponse<T> apiResponse = new ApiResponse<>();
            apiResponse.setCode(code);
            apiResponse.setMsg(errorMsg);
            return apiResponse;
        }
    }

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final boolean isSuccess() {
        return this.code == 0;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
