// Stand-in for the maker's ad/sign-in/pay/backend SDK (not served): a sign-in request.
package com.yingyongduoduo.ad.net.common.dto;

public class LoginDto {
    private final String userName;
    private final String password;

    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
