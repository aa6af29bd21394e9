/*
 * Groups two free-text strings, indection and medicines, with a hospital entry of the
 * HospitalBean.HospitalsBean type; the accessors store and return values unchanged.
 */
package com.evrozo.meet.bean;

public class ExtensionBean {

    private String indection;
    private String medicines;
    private HospitalBean.HospitalsBean hospital;

    public String getIndection() {
    	return indection;
    }

    public void setIndection(String indection) {
    	this.indection = indection;
    }

    public String getMedicines() {
    	return medicines;
    }

    public void setMedicines(String medicines) {
    	this.medicines = medicines;
    }

    public HospitalBean.HospitalsBean getHospital() {
    	return hospital;
    }

    public void setHospital(HospitalBean.HospitalsBean hospital) {
    	this.hospital = hospital;
    }
}
