/*
 * Holds a message, a list of ads with image and url, and several status strings: verify status,
 * point, balance, order prompt and order range.
 */
package com.evrozo.meet.bean;

import java.util.List;

public class NurseIndexBean {

    private String message;
    private List<AdsBean> ads;
    /**
     * A raw string; nothing here lists its allowed values.
     */
    private String verify_status;
    private String point;
    private String balance;
    /**
     * Only order_prompt and order_range have setters, so these two can be changed after the bean
     * is filled while the rest stay as they were.
     */
    private String order_prompt;
    private String order_range;

    public String getMessage() {
        return message;
    }

    public List<AdsBean> getAds() {
        return ads;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public String getPoint() {
        return point;
    }

    public String getBalance() {
        return balance;
    }

    public String getOrder_prompt() {
        return order_prompt;
    }

    public void setOrder_prompt(String order_prompt) {
        this.order_prompt = order_prompt;
    }

    public String getOrder_range() {
        return order_range;
    }

    public void setOrder_range(String order_range) {
        this.order_range = order_range;
    }

    public static class AdsBean {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
