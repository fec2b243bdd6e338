// Stand-in for the maker's SDK (not served): the signed-in user's data.
package com.yingyongduoduo.ad.net.common.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginVO {
    private String userName;
    private List<UserFeatureVO> userFeatures;
    private Map<String, String> config;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<UserFeatureVO> getUserFeatures() {
        if (userFeatures == null) userFeatures = new ArrayList<>();
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }

    public Map<String, String> getConfig() {
        return config;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
    }

    public String getConfig(String key, String def) {
        String value = config == null ? null : config.get(key);
        return value != null ? value : def;
    }
}
