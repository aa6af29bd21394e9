/*
 * Holds a message string and a list of area entries, each pairing a code with a name. The outer
 * class has getters only, while each entry also has setters.
 */
package com.evrozo.meet.bean;

import java.util.List;

public class AreaBean {

    private String message;
    /**
     * Null until filled; nothing here creates an empty list, so callers must check before
     * iterating.
     */
    private List<AreasBean> areas;

    public String getMessage() {
        return message;
    }

    public List<AreasBean> getAreas() {
        return areas;
    }

    public static class AreasBean {

        private String area_code;
        private String area_name;

        public String getArea_code() {
            return area_code;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }
    }
}
