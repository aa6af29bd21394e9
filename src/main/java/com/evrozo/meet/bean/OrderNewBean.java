/*
 * Holds a message and a list of orders. Each order has an id, order number, category, creation
 * time, reward, tip, extension, area, address and a map string. Unlike the entries in
 * OrderListBean, these entries are not Serializable.
 */
package com.evrozo.meet.bean;

import java.util.List;

public class OrderNewBean {

    private String message;
    private List<OrdersBean> orders;

    public String getMessage() {
        return message;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean {

        private String id;
        private String order_no;
        private String category_name;
        private String create_time;
        /**
         * reward and tip are strings, so summing them requires parsing each one and handling null.
         */
        private String reward;
        private String tip;
        private String extension;
        private String area;
        private String address;
        /**
         * An opaque string that nothing in this class interprets.
         */
        private String map;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCreate_time() {
            return create_time;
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
    }
}
