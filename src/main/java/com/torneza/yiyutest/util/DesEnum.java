/*
 * Lists the personality and ability tests, each with a display name, a poster path prefix and a
 * mipmap image id. The setters change the single shared constant in place and return it for
 * chaining. ZhiYeDES, FeiErDES, HaFo, RENJI and UN_KNOW have an empty prefix, so callers get an
 * empty string for these.
 */
package com.torneza.yiyutest.util;

import com.yiyuzheng.laojiukeji.R;

public enum DesEnum {
    IQDES("瑞文智商测试", "/IQ/", R.mipmap.home_iq), EQDES("EQ情商测试", "/EQ/", R.mipmap.home_eq), HuoLanDeDES("霍兰德职业兴趣测试", "/HLD/", R.mipmap.home_huolande),
    MBTIDES("MBTI职业性格测试", "/MBTI/", R.mipmap.home_mbti),
    ZhiYeDES("职业定位测试（职业锚）", "", R.mipmap.home_zhiye), JiuXingDES("九型人格测试", "/jiuXingRenGe/", R.mipmap.home_jiuxing),
    FeiErDES("菲尔人格测试", "", R.mipmap.home_feier),
    DISCDES("DISC性格测试", "/DISC/", R.mipmap.home_disc),
     HaFo("哈佛情商测试", "", R.mipmap.home_iq),
    YALI("心理压力测试", "/yaLi/", R.mipmap.home_eq), LIANREN("恋人类型测试", "/lianRenLeiXin/", R.mipmap.home_jiuxing),
    RENJI("人际交往能力测试", "", R.mipmap.home_feier), UN_KNOW("未知","",R.mipmap.home_disc);

    private String desc, posterPre;
    private int res;


    private DesEnum(String desc, String posterPre, int res) {
        this.desc = desc;
        this.posterPre = posterPre;
        this.res = res;
    }

    public String getDesc() {
        return desc;
    }

    public String getPosterPre() {
        return posterPre;
    }

    public int getRes() {
        return res;
    }

    /**
     * Each setter changes the one shared instance of its constant, so every later caller sees the
     * new value for as long as the process lives.
     */
    public DesEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public DesEnum setPosterPre(String posterPre) {
        this.posterPre = posterPre;
        return this;
    }

    public DesEnum setRes(int res) {
        this.res = res;
        return this;
    }
}
