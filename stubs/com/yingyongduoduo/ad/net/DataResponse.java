// Stand-in for the maker's SDK (not served): a backend response that carries data.
package com.yingyongduoduo.ad.net;

public class DataResponse<T> extends ApiResponse {
    private T data;

    public T getData() {
        return data;
    }

    public static <T> DataResponse<T> ok(T data) {
        DataResponse<T> response = new DataResponse<>();
        response.data = data;
        return response;
    }

    public static <T> DataResponse<T> fail(String msg) {
        DataResponse<T> response = new DataResponse<>();
        response.code = 1;
        response.message = msg;
        return response;
    }
}
