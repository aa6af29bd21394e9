/*
 * Holds a message, a point total, a rule text and a list of point records. Each record has a type,
 * a point amount, a creation time and a remark object naming an order number and a category.
 */
package com.evrozo.meet.bean;

import java.util.List;

public class PointListBean {

    private String message;
    private String point;
    private String rule;
    private List<RecordsBean> records;

    public String getMessage() {
        return message;
    }

    public String getPoint() {
        return point;
    }

    public String getRule() {
        return rule;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        private String record_type;
        private String point;
        private String create_time;
        /**
         * A nested object, not a string, and it may be null, so check it before reading its
         * fields.
         */
        private RemarkBean remark;

        public String getRecord_type() {
            return record_type;
        }

        public String getPoint() {
            return point;
        }

        public String getCreate_time() {
            return create_time;
        }

        public RemarkBean getRemark() {
            return remark;
        }

        /**
         * Has the same fields as RecordBean.RecordsBean.RemarkBean, but it is a separate type.
         */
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
