/*
 * Holds a message and a list of records. Each record has a type, an amount, a creation time, a
 * source and a remark object with an order number and category name, all as strings.
 */
package com.evrozo.meet.bean;

import java.util.List;

public class RecordBean {

    private String message;
    private List<RecordsBean> records;

    public String getMessage() {
        return message;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String record_type;
        /**
         * A string, so any sum over the records must parse each value and skip or reject bad ones.
         */
        private String amount;
        private String create_time;
        private String record_source;
        /**
         * May be null; check it before calling its getters.
         */
        private RemarkBean remark;

        public String getRecord_type() {
            return record_type;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRecord_source() {
            return record_source;
        }

        public RemarkBean getRemark() {
            return remark;
        }

        public static class RemarkBean {

            private String order_no;
            private String category_name;

            public String getOrder_no() {
                return order_no;
            }

            public String getCategory_name() {
                return category_name;
            }
        }
    }
}
