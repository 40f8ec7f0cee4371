/*
 * Receives download progress from the response body wrapper that creatService installs.
 */
package com.telnedor.oximeter.https;

public interface OnDownLoadProgressListener {
    void update(long read, long count, boolean done);
}
