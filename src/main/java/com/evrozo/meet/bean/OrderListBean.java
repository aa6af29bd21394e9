/*
 * Holds a list of orders under a message and a timestamp string. Each order entry is Serializable
 * and read-only. It carries an id, number, status and type strings, category, service time,
 * accepter, contact numbers, location and the two comment statuses.
 */
package com.evrozo.meet.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean {

    private String message;
    /**
     * Sits beside the list rather than inside each order. It is a string, and nothing here
     * compares it with anything.
     */
    private String timestamp;
    private List<OrdersBean> orders;

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * Not the same type as OrderNewBean.OrdersBean; the two share a name and some fields but
     * differ in the rest and in being Serializable.
     */
    public static class OrdersBean implements Serializable {

        private String id;
        private String order_no;
        private String order_status;
        private String order_type;
        private String category_name;
        private String category_no;
        private String service_time;
        private String accepter;
        private String accepter_name;
        /**
         * mobile and phone are separate fields, so which one to show or dial is the caller's
         * choice.
         */
        private String mobile;
        private String phone;
        private String area;
        private String address;
        private String extension;
        /**
         * Both comment statuses are plain strings with no values defined here.
         */
        private String user_comment_status;
        private String nurse_comment_status;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_no() {
            return category_no;
        }

        public String getService_time() {
            return service_time;
        }

        public String getAccepter() {
            return accepter;
        }

        public String getAccepter_name() {
            return accepter_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getExtension() {
            return extension;
        }

        public String getUser_comment_status() {
            return user_comment_status;
        }

        public String getNurse_comment_status() {
            return nurse_comment_status;
        }
    }
}
