/*
 * Read-only holder of a message, a rule text and an account record. The record holds balance,
 * withdrawal status, result and time, and alipay details, all kept as strings.
 */
package com.evrozo.meet.bean;

public class MyAccountBean {

    private String message;
    private String rule;
    private AccountBean account;

    public String getMessage() {
        return message;
    }

    public String getRule() {
        return rule;
    }

    public AccountBean getAccount() {
        return account;
    }

    public static class AccountBean {

        /**
         * A string, not a number; any arithmetic needs parsing first, with null, empty or
         * malformed text handled by the caller.
         */
        private String balance;
        /**
         * The three withdraw fields are raw strings; nothing here maps a status value to a
         * meaning.
         */
        private String withdraw_status;
        private String withdraw_result;
        private String withdraw_time;
        private String alipay;
        private String alipay_name;

        public String getBalance() {
            return balance;
        }

        public String getWithdraw_status() {
            return withdraw_status;
        }

        public String getWithdraw_result() {
            return withdraw_result;
        }

        public String getWithdraw_time() {
            return withdraw_time;
        }

        public String getAlipay() {
            return alipay;
        }

        public String getAlipay_name() {
            return alipay_name;
        }
    }
}
