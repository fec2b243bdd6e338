package com.torneza.yiyutest.bean;

import com.torneza.yiyutest.util.YiYuEnum;

import org.litepal.crud.LitePalSupport;

/**
 * One finished test: its title (the entry's name), the answers as one string and when it ended.
 * desEnum is not stored; it is found again from the title when the history loads.
 */
public class HistoryBean extends LitePalSupport {
    private int id;
    private String title;
    private String score;
    private long updateTime;
    private YiYuEnum desEnum;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public YiYuEnum getDesEnum() {
        return desEnum;
    }

    public void setDesEnum(YiYuEnum desEnum) {
        this.desEnum = desEnum;
    }
}
