/*
 * Holds a list of suggested places, each with a name, city, district and a point. Unlike most
 * beans in this package, it has no message field.
 */
package com.evrozo.meet.bean;

import java.util.List;

public class SuggestAddrBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private String name;
        private String city;
        private String district;
        private LocationBean location;

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public LocationBean getLocation() {
            return location;
        }

        public static class LocationBean {

            private double lat;
            /**
             * Primitive doubles, so a missing coordinate reads as 0.0, not null. They are declared
             * lat then lng, the reverse of LocationAddrBean's LocationBean.
             */
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
