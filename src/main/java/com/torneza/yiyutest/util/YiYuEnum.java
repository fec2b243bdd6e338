/*
 * Lists the depression and mood questionnaires, each with a short name, a longer description, a
 * text file path under yiyu/ and a mipmap image id. Several constants share an image, for example
 * home_yiyu0 and home_yiyu1. The setters change the shared constant in place and return it for
 * chaining.
 */
package com.torneza.yiyutest.util;

import com.yiyuzheng.laojiukeji.R;

public enum YiYuEnum {
    IQMANDES("儿童青少年抑郁量表", "儿童青少年抑郁量表(CDI)测试", "yiyu/儿童青少年抑郁量表(CDI)测试.txt", R.mipmap.home_x_b),
    IQRUIWENDES("老年抑郁量表", "老年抑郁量表(GDS)测试", "yiyu/老年抑郁量表(GDS)测试.txt", R.mipmap.home_x_f), IQDES("贝克抑郁量表BDI", "贝克抑郁量表BDI测试", "yiyu/贝克抑郁量表BDI测试.txt",R.mipmap.home_k_h),IQDES6("Zung抑郁自评量表","Zung抑郁自评量表(SDS)测试","yiyu/Zung抑郁自评量表(SDS).txt", R.mipmap.home_x_h)
    ,yiyuzheng("抑郁症测试题MSDS","抑郁症状多维评估量表（MSDS-18）","yiyu/抑郁症测试题SDS.txt", R.mipmap.home_yiyu1),IQDES9("汉密尔顿抑郁量表","汉密尔顿抑郁量表测试","yiyu/汉密尔顿抑郁量表测试.txt", R.mipmap.home_yiyu1),
    IQDES13("爱丁堡产后抑郁量表","爱丁堡产后抑郁量表（EPDS）测试","yiyu/爱丁堡产后抑郁量表（EPDS）测试.txt", R.mipmap.home_yiyu2),
    EQDES("蒙哥马利-阿斯伯格抑郁量表","蒙哥马利-阿斯伯格抑郁量表测试","yiyu/蒙哥马利-阿斯伯格抑郁量表测试.txt", R.mipmap.home_yiyu3),
    JiuXingDES("易怒愤怒性格测试", "愤怒情绪反应模式评估", "yiyu/易怒愤怒性格测试.txt", R.mipmap.home_yiyu5),
    RuiWenGaoJi("认知偏差问卷", "认知偏差问卷(CBQ)测试", "yiyu/认知偏差问卷(CBQ)测试.txt", R.mipmap.home_yiyu5),
    ZiZhiLi("PHQ-9患者健康问卷", "PHQ-9患者健康问卷测试", "yiyu/PHQ-9患者健康问卷.txt", R.mipmap.home_yiyu6),
    panduanli("判断力测试", "判断力测试", "yiyu/判断力测试.txt", R.mipmap.home_yiyu0),
    zizhili("自制力测试", "深度自制力评估测试", "yiyu/自制力测试.txt", R.mipmap.home_yiyu0),
    xinliyali("心理压力测试", "心理压力测试", "yiyu/心理压力测试.txt", R.mipmap.home_yiyu1),
    qingxuzhilt("情绪智力测试EIS", "情绪智力综合评估(EIS-15)", "yiyu/情绪智力测试EIS.txt", R.mipmap.home_yiyu1),
    qingxulidu("情绪粒度测试(RDEES)", "精细化情绪识别评估(RDEES-12)", "yiyu/情绪粒度测试(RDEES).txt", R.mipmap.home_yiyu6),
    GuoJiZhiShang("哥伦比亚自杀严重程度评定量表", "哥伦比亚自杀严重程度评定量表测试", "yiyu/哥伦比亚自杀严重程度评定量表测试.txt", R.mipmap.home_yiyu0),
    SiTanFuZhiShang("贝克自杀意念量表", "贝克自杀意念量表测试", "yiyu/贝克自杀意念量表测试.txt", R.mipmap.home_yiyu0);


    private String desc, name, assetsFileName;
    private int res;


    /**
     * The first string is the name and the second is the description, which is the reverse of the
     * field declaration order. For ZiZhiLi, the name is "PHQ-9患者健康问卷" and the description adds
     * "测试" to it. Swapping these arguments would exchange the two texts in callers.
     */
    private YiYuEnum(String name, String desc, String assetsFileName, int res) {
        this.desc = desc;
        this.name = name;
        this.assetsFileName = assetsFileName;
        this.res = res;

    }

    /**
     * Returns the stored path unchanged, including the yiyu/ prefix, for example "yiyu/判断力测试.txt"
     * for panduanli.
     */
    public String getAssetsFileName() {
        return assetsFileName;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    /**
     * Like the other setters, this changes the one shared constant, so the new path applies to
     * every later caller in the process.
     */
    public YiYuEnum setAssetsFileName(String assetsFileName) {
        this.assetsFileName = assetsFileName;
        return this;
    }

    public YiYuEnum setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public YiYuEnum setName(String name) {
        this.name = name;
        return this;
    }

    public YiYuEnum setRes(int res) {
        this.res = res;
        return this;
    }
}
