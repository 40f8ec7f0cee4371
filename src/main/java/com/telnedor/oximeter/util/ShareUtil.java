/*
 * Shares a screenshot: it writes the bitmap to a file on a background thread through
 * ImageUtil.saveImage, then, back on the UI thread, opens a share chooser for that file. The file
 * is passed as a FileProvider content URI on API 24 and above, with the authority taken from a
 * string resource, and as a plain file URI below that.
 */
package com.telnedor.oximeter.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telnedor.oximeter.R;

import java.io.File;
import java.io.IOException;

public class ShareUtil {
    Activity mActivity;
    String auth;

    public ShareUtil(Activity mActivity) {
        this.mActivity = mActivity;
        // The authority must match a FileProvider declared by the app, or getUriForFile throws.
        auth = mActivity.getResources().getString(R.string.app_package_name_provider);
    }

    /**
     * 将图片保存至本地，然后调用分享功能
     *
     * @param fileNameShare 截图保存路径
     * @param bitmap        截图
     */
    public void shareAction(String fileNameShare, Bitmap bitmap) {
        // The file write runs off the main thread, while starting the share activity is posted
        // back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean isSave = ImageUtil.saveImage(fileNameShare, bitmap);
                    // If saving returns false (null path or bitmap), nothing is shown; an
                    // IOException is only printed.
                    if (isSave) {
                        if (mActivity == null) return;
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                shareImghFile(fileNameShare);
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 这里如果是多张图片分享，修改成arrayList即可
     *
     * @param path 本地图片路径
     */
    public void shareImghFile(String path) {
        // 获取该文件
        File imageFile = new File(path);
        // Shows a failure toast instead of sharing when the file is missing.
        if (!imageFile.exists()) {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.share_fail), Toast.LENGTH_LONG).show();
            return;
        }
        Uri uri = getUri(imageFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // 设置分享内容的类型
        shareIntent.setType("image/jpeg");
        // 添加分享内容
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        //创建分享的Dialog
        shareIntent = Intent.createChooser(shareIntent, "Share Image");
        mActivity.startActivity(shareIntent);
    }

    private Uri getUri(File imageFile) {
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(imageFile);
        } else {
            uri = FileProvider.getUriForFile(mActivity.getApplicationContext(), auth, imageFile);
        }
        return uri;
    }
}
