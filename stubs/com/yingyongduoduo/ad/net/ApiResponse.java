// Stand-in for the maker's SDK (not served): a backend response with a result code and message.
package com.yingyongduoduo.ad.net;

public class ApiResponse {
    public int code;
    public String message;

    public boolean success() {
        return code == 0;
    }

    public String getMessage() {
        return message;
    }

    public static ApiResponse ok() {
        return new ApiResponse();
    }

    // Generic only so that DataResponse.fail can hide it (a non-generic one would clash).
    public static <T> ApiResponse fail(String msg) {
        ApiResponse response = new ApiResponse();
        response.code = 1;
        response.message = msg;
        return response;
    }
}
