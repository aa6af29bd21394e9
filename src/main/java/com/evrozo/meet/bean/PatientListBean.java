/*
 * Pairs a message with a list of PatientBean; both fields are public, and the getter returns the
 * stored list itself rather than a copy.
 */
package com.evrozo.meet.bean;

import java.util.List;

public class PatientListBean {

	public String message;
    public List<PatientBean> patients;

    public String getMessage() {
    	return message;
    }

    public void setMessage(String message) {
    	this.message = message;
    }

    public List<PatientBean> getPatients() {
    	return patients;
    }

    public void setPatients(List<PatientBean> patients) {
    	this.patients = patients;
    }
}
