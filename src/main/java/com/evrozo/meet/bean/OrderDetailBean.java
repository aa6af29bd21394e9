/*
 * Gathers everything about one order under a message: the order record, the patient it serves and
 * the list of services it includes. The three inner types are Serializable but the outer class is
 * not, so each part can be serialized on its own while the wrapper cannot. Every value, money and
 * counts included, is a string with a getter only.
 */
package com.evrozo.meet.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean {

    private String message;
    /**
     * Null until filled. The order, patient and services are independent fields, so any one of
     * them may be present without the others.
     */
    private OrderBean order;
    private PatientBean patient;
    private List<ServicesBean> services;

    public String getMessage() {
        return message;
    }

    public OrderBean getOrder() {
        return order;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    /**
     * A separate type from OrderStatusBean.OrderBean and OrderSubmitBean.OrderBean despite the
     * shared name. This one adds the payment breakdown and comment status fields.
     */
    public static class OrderBean implements Serializable {

        private String id;
        /**
         * accepter and accepter_name are separate strings, and nothing here keeps them consistent
         * with each other.
         */
        private String accepter;
        private String service_time;
        private String extension;
        /**
         * reward, tip, payment and discount are strings with no relation enforced between them;
         * any total must be parsed and computed by the caller.
         */
        private String reward;
        private String tip;
        private String payment;
        private String discount;
        private String order_status;
        private String mobile;
        private String avatar;
        private String accepter_name;
        private String comment_score;
        private String order_count;
        /**
         * There is one comment status for each side, and each is an uninterpreted string.
         */
        private String user_comment_status;
        private String nurse_comment_status;

        public String getId() {
            return id;
        }

        public String getAccepter() {
            return accepter;
        }

        public String getService_time() {
            return service_time;
        }

        public String getExtension() {
            return extension;
        }

        public String getReward() {
            return reward;
        }

        public String getTip() {
            return tip;
        }

        public String getPayment() {
            return payment;
        }

        public String getDiscount() {
            return discount;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getMobile() {
            return mobile;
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

        public String getUser_comment_status() {
            return user_comment_status;
        }

        public String getNurse_comment_status() {
            return nurse_comment_status;
        }
    }

    /**
     * Separate from the top-level PatientBean class, which has more fields such as id, idcard,
     * choice and map. Code that imports both must qualify which one it means.
     */
    public static class PatientBean implements Serializable {

        private String lastname;
        private String firstname;
        private String age;
        private String sex;
        private String selfcare;
        private String phone;
        private String area;
        private String address;

        public String getLastname() {
            return lastname;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getSelfcare() {
            return selfcare;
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
    }

    public static class ServicesBean implements Serializable {

        private String service_name;
        private String price;
        /**
         * A string. Turning it into an amount means parsing both it and price, and the caller must
         * handle null or bad text.
         */
        private String reward_rate;

        public String getService_name() {
            return service_name;
        }

        public String getPrice() {
            return price;
        }

        public String getReward_rate() {
            return reward_rate;
        }
    }
}
