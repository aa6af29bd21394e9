/*
 * Models one address lookup result: a formatted address, a description, a point and a list of
 * nearby named places. Everything is reached through getResult, which is null until the object is
 * filled, so chained calls such as getResult().getLocation().getLat() need a null check at each
 * level.
 */
package com.evrozo.meet.bean;

import java.util.List;

public class LocationAddrBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String formatted_address;
        /**
         * Spelled as it stands; the getter name follows the field name.
         */
        private String sematic_description;
        private LocationBean location;
        private List<PoisBean> pois;

        public String getFormatted_address() {
            return formatted_address;
        }

        public String getSematic_description() {
            return sematic_description;
        }

        public LocationBean getLocation() {
            return location;
        }

        public List<PoisBean> getPois() {
            return pois;
        }

        public static class LocationBean {

            /**
             * Primitive doubles, so a missing value reads as 0.0 rather than null and cannot be
             * told apart from a real zero coordinate.
             */
            private double lng;
            private double lat;

            public double getLng() {
                return lng;
            }

            public double getLat() {
                return lat;
            }
        }

        public static class PoisBean {

            private String name;
            private String addr;

            public String getName() {
                return name;
            }

            public String getAddr() {
                return addr;
            }
        }
    }
}
