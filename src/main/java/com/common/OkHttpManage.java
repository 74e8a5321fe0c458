/*
 * Downloads images with one OkHttpClient and delivers decoded bitmaps to the main thread through a
 * main-looper Handler. The LoadImage variants only choose what the callback does with the bitmap.
 * StartActivity wraps a screen start with optional extras. getBitmap returns at once, and its
 * callback runs later, only when the request succeeds and the bytes decode.
 */
package com.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.custom.Loger;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Image downloads over OkHttp, and screen starts.
 */
public class OkHttpManage {

    /**
     * One client per instance, so all downloads share its connection pool and dispatcher.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Bound to the main looper so callbacks may touch views whatever thread OkHttp answers on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void LoadImage(ImageView imageView, String url) {
        getBitmap(url, imageView::setImageBitmap);
    }

    public void LoadImage(ImageView imageView, String url, int width, int height) {
        // Scales to exactly width by height, ignoring aspect ratio: a 40x20 image with 100 and 100
        // becomes 100x100.
        getBitmap(url, bitmap -> imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true)));
    }

    /**
     * Downloads url off the main thread and hands the decoded bitmap to onLoaded on the main
     * thread. A URL that does not parse, such as "", loads nothing.
     */
    public void getBitmap(String url, Consumer<Bitmap> onLoaded) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        mClient.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; onLoaded is not called.
                Loger.e(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the body releases the connection, and the bitmap is fully decoded before
                // that happens.
                try (ResponseBody body = response.body()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                    // The status code is not checked, so an error page decodes to null and is
                    // dropped here.
                    if (bitmap != null) {
                        mHandler.post(() -> onLoaded.accept(bitmap));
                    }
                }
            }
        });
    }

    public void StartActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
