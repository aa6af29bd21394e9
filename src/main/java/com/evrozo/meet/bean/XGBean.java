/*
 * A flat record that puts a type string together with order, location and accepter details in one
 * object, with no nested types. All sixteen fields are strings read through getters only.
 */
package com.evrozo.meet.bean;

public class XGBean {

    /**
     * A plain string; nothing here decides which of the other fields are filled for a given value.
     */
    private String type;
    /**
     * The order types in this package call this field id, so code copying between them must map
     * the names.
     */
    private String order_id;
    private String order_no;
    private String category_name;
    private String service_time;
    private String reward;
    private String tip;
    private String extension;
    private String area;
    private String address;
    private String map;
    private String accepter_name;
    private String mobile;
    private String comment_score;
    private String order_count;
    private String avatar;

    public String getType() {
        // Null until filled, like every field here.
        return type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getService_time() {
        return service_time;
    }

    public String getReward() {
        return reward;
    }

    public String getTip() {
        return tip;
    }

    public String getExtension() {
        return extension;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getMap() {
        return map;
    }

    public String getAccepter_name() {
        return accepter_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getComment_score() {
        return comment_score;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getAvatar() {
        return avatar;
    }
}
