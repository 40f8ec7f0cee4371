/*
 * A ResponseBody that passes type and length through from the wrapped body. Its source counts the
 * bytes as they are read and reports the running total, the content length and an end flag to the
 * listener on every read.
 */
package com.telnedor.oximeter.https;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a download's body and reports the bytes read so far, the total and when it is done.
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final OnDownLoadProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, OnDownLoadProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The counting source is built once and cached. Repeated calls return the same stream, so
        // totalBytesRead keeps adding up across all reads.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // read returns -1 at the end of the body, which adds nothing to the total.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // done is true only on the read that hits the end. contentLength can be -1
                    // when the server sends no length, so listeners must check it before dividing.
                    progressListener.update(totalBytesRead, contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
