/*
 * Receives a file download's progress, its finished file, or the error that stopped it.
 */
package com.lornetor.teachainworld.http;

import java.io.File;

public interface DownloadCallBack {
    public void onCompleted(File file);

    public void onError(Throwable e);

    public void onProgress(int progress, long total, long current);

}
