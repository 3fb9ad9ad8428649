/*
 * Relays web page load progress to an optional callback and an optional ProgressBar. The setters
 * return this, so they can be chained while configuring the client.
 */
package com.fentador.zhzyj.helper.web;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class MyWebChromeClient extends WebChromeClient {

    private ProgressBar progressBar;
    private OnProgressChanged onProgressChanged;


    public MyWebChromeClient setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        return this;
    }

    public MyWebChromeClient setOnProgressChanged(OnProgressChanged onProgressChanged) {
        this.onProgressChanged = onProgressChanged;
        return this;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // The callback receives every progress value before the bar is updated.
        if(onProgressChanged!=null){
            onProgressChanged.onProgressChanged(newProgress);
        }
        if (progressBar != null) {
            // At 100 the bar is hidden; any other value, such as 40, shows the bar and sets its
            // progress to 40.
            if(newProgress ==100){
                progressBar.setVisibility(View.GONE);
            }else{
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }

    public interface OnProgressChanged{
        void onProgressChanged(int progress);
    }


}
