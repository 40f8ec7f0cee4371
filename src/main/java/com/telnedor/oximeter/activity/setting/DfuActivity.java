/*
 * Runs a firmware update in two stages. First the image is downloaded to a file named after the
 * server version, while a listener moves the progress bar. The saved file is accepted only when
 * the response succeeded, the body was written out and its MD5 matches the one from the intent.
 * Then the device is asked to enter update mode. A five-second timeout, a write error or the
 * device's acknowledgement decides the outcome. showResult is the single exit: it cancels the
 * timeout and shows success or failure.
 */
package com.telnedor.oximeter.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.telnedor.oximeter.R;
import com.telnedor.oximeter.activity.BaseActivity;
import com.telnedor.oximeter.https.HttpUtil;
import com.telnedor.oximeter.https.OnDownLoadProgressListener;
import com.telnedor.oximeter.util.Constant;
import com.telnedor.oximeter.util.FileUtil;
import com.telnedor.oximeter.util.Md5Util;
import com.telnedor.oximeter.util.SpUtil;
import com.telnedor.oximetersdk.OxiOprateManager;
import com.telnedor.oximetersdk.listener.base.IBleWriteResponse;
import com.telnedor.oximetersdk.listener.data.OnACKDataListener;
import com.telnedor.oximetersdk.model.data.AckData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;
import rx.Subscriber;

/**
 * Firmware update: shows the device's and the server's versions and the notes; the button
 * downloads the image with progress, checks its MD5 and puts the device into update mode.
 */
public class DfuActivity extends BaseActivity {
    private static final String TAG = DfuActivity.class.getSimpleName();
    /**
     * How long the device has to acknowledge the update mode.
     */
    private static final long ACK_TIMEOUT = 5000;
    Context mContext;
    TextView mProgressTv;
    ProgressBar mProgressBar;
    String mHttpUrl;
    String mMd5;
    String mNetVersion;
    final Handler mHandler = new Handler();
    /**
     * Posted when the update-mode command is sent. If no acknowledgement arrives within
     * ACK_TIMEOUT, it reports failure.
     */
    final Runnable mAckTimeout = new Runnable() {
        @Override
        public void run() {
            showResult(false);
        }
    };

    @Override
    public View initVew() {
        mContext = getApplicationContext();
        return LayoutInflater.from(mContext).inflate(R.layout.acty_dfu, null);
    }

    @Override
    public void initHead() {
        baseHeadTv.setText(R.string.dfu_update);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The download address, expected MD5 and server version all come from the starting intent.
        // A missing MD5 makes verification fail later.
        mHttpUrl = intent.getStringExtra(Constant.DFU_HTTPURL);
        mMd5 = intent.getStringExtra(Constant.DFU_MD5);
        mNetVersion = intent.getStringExtra(Constant.DFU_NETVERSION);
        mProgressTv = findViewById(R.id.dfu_progree_tv);
        mProgressBar = findViewById(R.id.dfu_progree);
        ((TextView) findViewById(R.id.dfu_current_version)).setText(getString(R.string.dfu_version) + ": "
                + SpUtil.getString(mContext, Constant.DEVICE_VERSION, ""));
        ((TextView) findViewById(R.id.dfu_network_version)).setText(getString(R.string.version_havenew) + ": " + mNetVersion);
        ((TextView) findViewById(R.id.dfu_update_content)).setText(intent.getStringExtra(Constant.DFU_DES));
        findViewById(R.id.dfu_update_this_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDfu();
            }
        });
    }

    private void startDfu() {
        findViewById(R.id.layout_undfu).setVisibility(View.GONE);
        findViewById(R.id.layout_dfuing).setVisibility(View.VISIBLE);
        FileUtil fileUtil = new FileUtil(mContext);
        new File(fileUtil.getPackFilesOximeter()).mkdirs();
        // The server version goes into the file name, so version 1.0.3 is saved as dfu_1.0.3.bin.
        final File file = new File(fileUtil.getPackFilesOximeters() + "dfu_" + mNetVersion + ".bin");
        HttpUtil.getInstance().downloadFile(mHttpUrl, new OnDownLoadProgressListener() {
            @Override
            public void update(final long read, final long count, boolean done) {
                // Progress may be reported off the UI thread, so the bar is updated on the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // ProgressResponseBody passes contentLength, which can be -1 when the
                        // length is unknown, so the bar is left as it is then. The product is
                        // taken in long before dividing: reading 512 of 2048 bytes gives 51200 /
                        // 2048 = 25.
                        if (count > 0) mProgressBar.setProgress((int) (read * 100 / count));
                    }
                });
            }
        }, new Subscriber<Response<ResponseBody>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.t(TAG).e("download failed: " + e.getMessage());
                runOnUiThread(() -> showResult(false));
            }

            @Override
            public void onNext(Response<ResponseBody> response) {
                // The short-circuit order matters. The file is written only after a successful
                // response, and it is hashed only after it was written.
                boolean verified = response.isSuccessful() && save(response.body(), file)
                        && mMd5 != null && mMd5.equalsIgnoreCase(Md5Util.md5sum(file.getPath()));
                runOnUiThread(() -> {
                    if (verified) {
                        enterDfuMode();
                    } else {
                        showResult(false);
                    }
                });
            }
        });
    }

    /**
     * Copies the body to the file in 4 KB chunks. try-with-resources closes both streams. A null
     * body or any IOException gives false, which the caller reports as a failed update.
     */
    private static boolean save(ResponseBody body, File file) {
        if (body == null) return false;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Logger.t(TAG).e("save failed: " + e.getMessage());
            return false;
        }
    }

    private void enterDfuMode() {
        mProgressTv.setText(R.string.dfuing);
        // The timeout is armed before the command is sent, so a device that never answers still
        // ends in a failure after five seconds.
        mHandler.postDelayed(mAckTimeout, ACK_TIMEOUT);
        OxiOprateManager.getMangerInstance(mContext).enterDfuMode(new IBleWriteResponse() {
            @Override
            public void onResponse(int code) {
                // A nonzero write code means the command did not reach the device. Zero waits for
                // the acknowledgement.
                if (code != 0) showResult(false);
            }
        }, new OnACKDataListener() {
            @Override
            public void onDataChange(AckData ackData) {
                // An acknowledgement status of 0 counts as success; any other status counts as
                // failure.
                showResult(ackData.getStatus() == 0);
            }
        });
    }

    private void showResult(boolean success) {
        // Removing the pending timeout keeps a late timeout from overwriting a result already
        // shown.
        mHandler.removeCallbacks(mAckTimeout);
        mProgressTv.setText(success ? R.string.dfu_success : R.string.dfu_fail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending timeout from running after the activity is gone.
        mHandler.removeCallbacks(mAckTimeout);
    }
}
