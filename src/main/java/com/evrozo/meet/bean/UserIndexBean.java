/*
 * Holds a message, a list of ads, a patient and a list of service categories. The patient is the
 * top-level PatientBean, and it is the only field with a setter, so it can be replaced after the
 * bean is filled.
 */
package com.evrozo.meet.bean;

import java.io.Serializable;
import java.util.List;

public class UserIndexBean {

    private String message;
    private List<AdsBean> ads;
    /**
     * Null until filled or set; setPatient stores the given reference, so later reads return that
     * same object.
     */
    private PatientBean patient;
    private List<ServiceCategorysBean> service_categorys;

    public String getMessage() {
        return message;
    }

    public List<AdsBean> getAds() {
        return ads;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public List<ServiceCategorysBean> getService_categorys() {
        return service_categorys;
    }

    /**
     * Same shape as NurseIndexBean.AdsBean but a separate type.
     */
    public static class AdsBean {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Serializable, so a single category can be passed on by itself. Its discount and logo are
     * strings.
     */
    public static class ServiceCategorysBean implements Serializable {

        private String id;
        private String category_no;
        private String category_name;
        private String discount;
        private String logo;

        public String getId() {
            return id;
        }

        public String getCategory_no() {
            return category_no;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getDiscount() {
            return discount;
        }

        public String getLogo() {
            return logo;
        }
    }
}
