/*
 * A single Serializable patient record with identity, contact, location, care and choice fields.
 * All of them are strings read through getters, and the class has no setters, so its values stay
 * as filled.
 */
package com.evrozo.meet.bean;

import java.io.Serializable;

/**
 * Serializable, so an instance can be passed on as one value. UserIndexBean stores this type in a
 * field that has a setter.
 */
public class PatientBean implements Serializable {

    private String id;
    private String lastname;
    private String firstname;
    private String sex;
    /**
     * A string, so comparing ages means parsing it and handling null.
     */
    private String age;
    private String phone;
    private String area;
    private String address;
    private String idcard;
    private String selfcare;
    private String choice;
    private String map;

    public String getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getPhone() {
        return phone;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getSelfcare() {
        return selfcare;
    }

    public String getChoice() {
        return choice;
    }

    public String getMap() {
        return map;
    }
}
