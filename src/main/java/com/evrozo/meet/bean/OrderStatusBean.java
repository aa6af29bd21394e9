/*
 * Holds a message and one order snapshot, all as strings read through getters. The snapshot has
 * status, countdown, push count, payment and tip, plus contact and rating details of the accepter.
 */
package com.evrozo.meet.bean;

public class OrderStatusBean {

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
        private String order_status;
        /**
         * A string, not a number. Anything that ticks it down must parse it first and keep its own
         * running value, because the bean has no setter.
         */
        private String countdown;
        /**
         * Also a string, so it cannot be incremented here.
         */
        private String push_count;
        private String tip;
        private String payment;
        private String mobile;
        /**
         * Each accepter field is filled or left null on its own; nothing ties them together.
         */
        private String accepter;
        private String avatar;
        private String accepter_name;
        private String comment_score;
        private String order_count;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getCountdown() {
            return countdown;
        }

        public String getPush_count() {
            return push_count;
        }

        public String getTip() {
            return tip;
        }

        public String getPayment() {
            return payment;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAccepter() {
            return accepter;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAccepter_name() {
            return accepter_name;
        }

        public String getComment_score() {
            return comment_score;
        }

        public String getOrder_count() {
            return order_count;
        }
    }
}
