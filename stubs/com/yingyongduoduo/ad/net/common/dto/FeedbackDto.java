// Stand-in for the maker's SDK (not served): a feedback submission.
package com.yingyongduoduo.ad.net.common.dto;

public class FeedbackDto {
    private String content;
    private String contactPhone;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
