// Stand-in for the HTTP and image library's org.xutils.HttpManager: asynchronous POST and GET (download) requests.
package org.xutils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public interface HttpManager {

    <T> Callback.Cancelable post(RequestParams entity, Callback.CommonCallback<T> callback);

    <T> Callback.Cancelable get(RequestParams entity, Callback.CommonCallback<T> callback);
}
