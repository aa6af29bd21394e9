/*
 * Holds a message and a list of recommended entries, each carrying only an avatar string, both
 * readable through getters only.
 */
package com.evrozo.meet.bean;

import java.util.List;

public class RecommendBean {

    private String message;
    private List<RecommendedBean> recommended;

    public String getMessage() {
        return message;
    }

    public List<RecommendedBean> getRecommended() {
        return recommended;
    }

    public static class RecommendedBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
