/*
 * Read-only container of a message and a list of comments. Each comment records who was commented
 * on, a category name, text, creation time and score, all as strings.
 */
package com.evrozo.meet.bean;

import java.util.List;

public class CommentListBean {

    private String message;
    private List<CommentsBean> comments;

    public String getMessage() {
        return message;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public static class CommentsBean {

        private String commented_name;
        private String category_name;
        private String content;
        /**
         * A plain string; ordering comments by time or formatting it is left to the caller.
         */
        private String create_time;
        private String score;

        public String getCommented_name() {
            return commented_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getScore() {
            return score;
        }
    }
}
