/*
 * Checks that PdfExportActivity loads the HTML of its "Data" extra into its WebView unchanged and
 * as text/html, read back from the shadow's record of the last loadDataWithBaseURL call.
 */
package com.seldeza.invitaioncard.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.seldeza.invitaioncard.AndroidStart;
import com.seldeza.invitaioncard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PdfExportActivityTest {
    @Test
    public void showsTheHtmlOfItsDataExtra() throws Exception {
        // Called for its reset of statics and provider setup; the application is read again from
        // RuntimeEnvironment below.
        AndroidStart.startProviders();
        String html = "<html><body><table><tr><td>Ram</td><td>501</td></tr></table></body></html>";
        PdfExportActivity pdf = (PdfExportActivity) AndroidStart.launch(
                new Intent(RuntimeEnvironment.getApplication(), PdfExportActivity.class).putExtra("Data", html));
        WebView web = pdf.findViewById(R.id.mWebView);
        assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
    }
}
