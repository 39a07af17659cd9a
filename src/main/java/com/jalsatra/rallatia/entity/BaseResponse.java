package com.jalsatra.rallatia.entity;

/**
 * The envelope of every reply of the backend: {"code": 200, "message": "...", "data": ...}.
 * code 200 means success; the backend answers 401 for a missing or expired token and 400 with a
 * message for a refused request.
 */
public class BaseResponse<T> {

    public int code;
    public String message;
    public T data;

    public boolean isOk() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
