// Stand-in for the maker's SDK (not served): hands out the backend service.
package com.yingyongduoduo.ad.net;

import com.yingyongduoduo.ad.net.common.CommonApiService;
import com.yingyongduoduo.ad.net.common.LocalCommonApiService;

public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> cls) {
        if (cls != CommonApiService.class) throw new IllegalArgumentException("Unknown service: " + cls);
        return cls.cast(LocalCommonApiService.get());
    }
}
