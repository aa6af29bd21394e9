/*
 * Carries a message and a list of comment items. Each item has string id, text, type and score,
 * plus a boolean flag that is the item's only writable field.
 */
package com.evrozo.meet.bean;

import java.util.List;

public class CommentItemBean {

    private String message;
    private List<ItemsBean> items;

    public String getMessage() {
        return message;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String id;
        private String item;
        private String type;
        /**
         * The score is kept as a string, so a caller that needs a number must parse it and handle
         * null or non-numeric text.
         */
        private String score;
        /**
         * Starts false on every new item, and this class never sets it itself; only setFlag
         * changes it after construction.
         */
        private boolean flag;

        public String getId() {
            return id;
        }

        public String getItem() {
            return item;
        }

        public String getType() {
            return type;
        }

        public String getScore() {
            return score;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
