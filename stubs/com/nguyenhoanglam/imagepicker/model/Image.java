/* Stand-in for the ImagePicker library (com.nguyenhoanglam.imagepicker), which no registry here serves: one picked picture. */
package com.nguyenhoanglam.imagepicker.model;

import android.net.Uri;

public class Image {
    private final Uri uri;

    public Image(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
