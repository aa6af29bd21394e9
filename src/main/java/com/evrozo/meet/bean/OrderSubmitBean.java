/*
 * Holds a message and a short order record with an id, order number, discount and activity name,
 * all strings read through getters.
 */
package com.evrozo.meet.bean;

public class OrderSubmitBean {

    private String message;
    private OrderBean order;

    public String getMessage() {
        return message;
    }

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {

        private String id;
        private String order_no;
        /**
         * A string, so callers must parse it and handle null before any arithmetic.
         */
        private String discount;
        private String activity_name;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getDiscount() {
            return discount;
        }

        public String getActivity_name() {
            return activity_name;
        }
    }
}
