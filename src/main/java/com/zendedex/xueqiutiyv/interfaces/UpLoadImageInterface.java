/*
 * Reports an upload outcome: the OkHttp Response on success, or a message string on failure.
 */
package com.zendedex.xueqiutiyv.interfaces;

import okhttp3.Response;

public interface UpLoadImageInterface {
    void upLoadImageSuccess(Response response);
    void upLoadImageFialed(String message);
}
