// Stand-in for the photo editor view library (com.seldeza.myphotoediter), which can't be had.
package com.seldeza.myphotoediter;

/**
 * Kind of view added on top of the editor's background.
 */
public enum ViewType {
    TEXT, IMAGE
}
