/*
 * Holds a message and a list of hospitals, each with name, level, address and a map string. Only
 * the inner entries are Serializable, so an entry can be serialized alone but the outer wrapper
 * cannot.
 */
package com.evrozo.meet.bean;

import java.io.Serializable;
import java.util.List;

public class HospitalBean {

    private String message;
    private List<HospitalsBean> hospitals;

    public String getMessage() {
        return message;
    }

    public List<HospitalsBean> getHospitals() {
        return hospitals;
    }

    public static class HospitalsBean implements Serializable {

        private String hospital_name;
        private String level;
        private String address;
        /**
         * An opaque string; nothing here parses it into coordinates.
         */
        private String map;

        public String getHospital_name() {
            return hospital_name;
        }

        public String getLevel() {
            return level;
        }

        public String getAddress() {
            return address;
        }

        public String getMap() {
            return map;
        }
    }
}
