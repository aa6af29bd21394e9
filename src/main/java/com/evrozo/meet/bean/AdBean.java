/*
 * Plain data holder for an advert: a message, a url and one string for each named device variant
 * from iphone4 to androidl. Every accessor reads or writes its field directly with no checks, so
 * unset fields stay null.
 */
package com.evrozo.meet.bean;

public class AdBean {

    private String message;
    /**
     * One field for each device variant; nothing here picks one, so the caller chooses which
     * variant to read.
     */
    private String iphone4;
    private String iphone5;
    private String iphone6;
    private String iphone6p;
    private String androids;
    private String androidm;
    private String androidl;
    private String url;

    public String getMessage() {
    	return message;
    }

    public void setMessage(String message) {
    	this.message = message;
    }

    public String getIphone4() {
    	return iphone4;
    }

    public void setIphone4(String iphone4) {
    	this.iphone4 = iphone4;
    }

    public String getIphone5() {
    	return iphone5;
    }

    public void setIphone5(String iphone5) {
    	this.iphone5 = iphone5;
    }

    public String getIphone6() {
    	return iphone6;
    }

    public void setIphone6(String iphone6) {
    	this.iphone6 = iphone6;
    }

    public String getIphone6p() {
    	return iphone6p;
    }

    public void setIphone6p(String iphone6p) {
    	this.iphone6p = iphone6p;
    }

    public String getAndroids() {
    	return androids;
    }

    public void setAndroids(String androids) {
    	this.androids = androids;
    }

    public String getAndroidm() {
    	return androidm;
    }

    public void setAndroidm(String androidm) {
    	this.androidm = androidm;
    }

    public String getAndroidl() {
    	return androidl;
    }

    public void setAndroidl(String androidl) {
    	this.androidl = androidl;
    }

    public String getUrl() {
    	return url;
    }

    public void setUrl(String url) {
    	this.url = url;
    }
}
