// Stand-in for the maker's SDK (not served): the device account's credentials.
package com.yingyongduoduo.ad.net.common.vo;

public class UserPasswordVO {
    private final String userName;
    private final String password;

    public UserPasswordVO(String userName, String password) {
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
