/*
 * Holds a message, an introduce string and a user record. The user record has setters for every
 * field except id, so its profile can be edited in place after it is filled while its id stays
 * fixed.
 */
package com.evrozo.meet.bean;

public class LoginBean {

    private String message;
    private String introduce;
    /**
     * Null until filled. getUser returns this same instance, so setter changes made through it are
     * seen by anyone else holding this LoginBean.
     */
    private UserBean user;

    public String getMessage() {
        return message;
    }

    public String getIntroduce() {
        return introduce;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {

        /**
         * The only user field without a setter, so it keeps whatever value the instance was filled
         * with.
         */
        private String id;
        private String avatar;
        private String lastname;
        private String firstname;
        private String idcard;
        private String area;
        private String address;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLastname() {
            return lastname;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public String getFirstname() {
            return firstname;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
