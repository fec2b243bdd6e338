// Stand-in for the maker's SDK (not served): caches sign-in data and device credentials in preferences.
package com.yingyongduoduo.ad.net;

import com.yingyongduoduo.ad.net.common.vo.LoginVO;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.common.vo.UserPasswordVO;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;
import com.yingyongduoduo.ad.net.util.GsonUtil;
import com.yingyongduoduo.ad.net.util.SharePreferenceUtils;
import java.security.SecureRandom;

public class CacheUtils {
    private static final String LOGIN_KEY = "login_data";
    private static final String PASSWORD_KEY = "user_password";

    public static boolean isNeedPay() {
        return true;
    }

    public static boolean isLogin() {
        return read(LOGIN_KEY, LoginVO.class) != null;
    }

    public static LoginVO getLoginData() {
        LoginVO vo = read(LOGIN_KEY, LoginVO.class);
        return vo != null ? vo : new LoginVO();
    }

    public static void setLoginData(LoginVO vo) {
        SharePreferenceUtils.put(LOGIN_KEY, GsonUtil.toJson(vo));
    }

    public static void exitLogin() {
        SharePreferenceUtils.remove(LOGIN_KEY);
    }

    public static synchronized UserPasswordVO getUserPassword() {
        UserPasswordVO vo = read(PASSWORD_KEY, UserPasswordVO.class);
        if (vo == null) {
            SecureRandom random = new SecureRandom();
            vo = new UserPasswordVO(String.format("u%08d", random.nextInt(100_000_000)),
                    String.format("%016x", random.nextLong()));
            SharePreferenceUtils.put(PASSWORD_KEY, GsonUtil.toJson(vo));
        }
        return vo;
    }

    public static void clearUserPassword() {
        SharePreferenceUtils.remove(PASSWORD_KEY);
    }

    public static boolean matchesFeature(FeatureEnum f, UserFeatureVO vo) {
        return vo != null && f.name().equals(vo.getFeature());
    }

    public static boolean canUse(FeatureEnum f) {
        return isLogin() && Linq.first(getLoginData().getUserFeatures(),
                vo -> matchesFeature(f, vo) && (vo.getAmount() == -1 || vo.getAmount() > 0)) != null;
    }

    private static <T> T read(String key, Class<T> cls) {
        return GsonUtil.fromJson((String) SharePreferenceUtils.get(key, ""), cls);
    }
}
