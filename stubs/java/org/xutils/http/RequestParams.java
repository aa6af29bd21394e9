// Stand-in for the HTTP and image library's org.xutils.http.RequestParams: the URL, form fields, file parts and
// download target of one request, as the app's HttpRequests fills them.
package org.xutils.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {

    private final String uri;
    private final Map<String, String> stringParams = new LinkedHashMap<String, String>();
    private final Map<String, File> fileParams = new LinkedHashMap<String, File>();
    private boolean autoResume = true;
    private String saveFilePath;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    /**
     * A form field (query parameter for GET). A null value is left out.
     */
    public void addParameter(String name, Object value) {
        if (value != null) {
            stringParams.put(name, String.valueOf(value));
        }
    }

    /**
     * A file part; any file makes the request multipart/form-data.
     */
    public void addBodyParameter(String name, File value) {
        fileParams.put(name, value);
    }

    /**
     * Kept for the callers; every request here starts from the beginning.
     */
    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    /**
     * Makes the request a download into this path.
     */
    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    String getUri() {
        return uri;
    }

    Map<String, String> getStringParams() {
        return stringParams;
    }

    Map<String, File> getFileParams() {
        return fileParams;
    }

    String getSaveFilePath() {
        return saveFilePath;
    }
}
