package com.melrino.shoppingguide.net;

/**
 * One answer of the page-data service; status 0 is success, otherwise msg says why.
 */
public class ApiResponse<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
