/*
 * Groups a nurse profile with a list of comments about that nurse, under a message. Both inner
 * types are read through getters only. The nurse's numeric-looking values, such as score, order
 * count and ranking, are strings that the caller must parse.
 */
package com.evrozo.meet.bean;

import java.util.List;

public class NurseHomepageBean {

    private String message;
    private NurseBean nurse;
    /**
     * Null when absent, which is a different state from an empty list; a caller may need to handle
     * both.
     */
    private List<CommentsBean> comments;

    public String getMessage() {
        return message;
    }

    public NurseBean getNurse() {
        return nurse;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public static class NurseBean {

        private String cover;
        private String comment_score;
        private String lastname;
        private String mobile;
        private String skilled;
        /**
         * Kept as a string, so counting or sorting by it needs a parse step.
         */
        private String order_count;
        private String ranking;

        public String getCover() {
            return cover;
        }

        public String getComment_score() {
            return comment_score;
        }

        public String getLastname() {
            return lastname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSkilled() {
            return skilled;
        }

        public String getOrder_count() {
            return order_count;
        }

        public String getRanking() {
            return ranking;
        }
    }

    /**
     * Shares its name with CommentListBean.CommentsBean, but it is a distinct type with only
     * score, content and create_time, so the two cannot be used in place of each other.
     */
    public static class CommentsBean {

        private String score;
        private String content;
        private String create_time;

        public String getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
