// Stand-in for the photo editor view library (com.seldeza.myphotoediter), which can't be had.
package com.seldeza.myphotoediter;

/**
 * Colour filters PhotoEditor.setFilterEffect can put on the background; NONE clears it.
 */
public enum PhotoFilter {
    NONE, GRAYSCALE, SEPIA, NEGATIVE
}
