/*
 * Holds a message, an insurance string and a list of services. Each service has an id, name,
 * summary, two price strings and a writable flag. Only the service entries are Serializable, not
 * the outer wrapper.
 */
package com.evrozo.meet.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceBean {

    private String message;
    private String insurance;
    private List<ServicesBean> services;

    public String getMessage() {
        return message;
    }

    public String getInsurance() {
        return insurance;
    }

    public List<ServicesBean> getServices() {
        return services;
    }

    public static class ServicesBean implements Serializable {

        private String id;
        private String service_name;
        private String summary;
        /**
         * price0 and price1 are two separate strings, and nothing here says which one applies.
         */
        private String price0;
        private String price1;
        /**
         * Starts false on each new entry and is the only field with a setter, so it can change
         * after the entry is filled.
         */
        private boolean flag;

        public String getId() {
            return id;
        }

        public String getService_name() {
            return service_name;
        }

        public String getSummary() {
            return summary;
        }

        public String getPrice0() {
            return price0;
        }

        public String getPrice1() {
            return price1;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
