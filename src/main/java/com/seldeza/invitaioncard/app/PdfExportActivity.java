/*
 * Displays the HTML string passed in the Data extra inside a WebView and keeps every link it
 * follows in that same view.
 */
package com.seldeza.invitaioncard.app;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.seldeza.invitaioncard.databinding.ActivityPdfExportBinding;

public class PdfExportActivity extends AppCompatActivity {
    ActivityPdfExportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfExportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String webData = getIntent().getStringExtra("Data");
        binding.mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside the WebView
                // instead of handing it to another app.
                view.loadUrl(url);

                return true;
            }
        });
        // With a null base URL the page loads with a blank origin, so relative links in it cannot
        // resolve.
        binding.mWebView.loadDataWithBaseURL(null, webData, "text/html", "UTF-8", null);
    }
}
