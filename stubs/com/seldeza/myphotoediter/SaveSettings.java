// Stand-in for the photo editor view library (com.seldeza.myphotoediter), which can't be had.
package com.seldeza.myphotoediter;

/**
 * Options of PhotoEditor.saveAsFile: clear the added views after saving, and keep a transparent
 * background instead of white under the card.
 */
public class SaveSettings {
    private final boolean clearViewsEnabled;
    private final boolean transparencyEnabled;

    private SaveSettings(Builder builder) {
        clearViewsEnabled = builder.clearViewsEnabled;
        transparencyEnabled = builder.transparencyEnabled;
    }

    public boolean isClearViewsEnabled() {
        return clearViewsEnabled;
    }

    public boolean isTransparencyEnabled() {
        return transparencyEnabled;
    }

    public static class Builder {
        private boolean clearViewsEnabled = true;
        private boolean transparencyEnabled = true;

        public Builder setClearViewsEnabled(boolean clearViewsEnabled) {
            this.clearViewsEnabled = clearViewsEnabled;
            return this;
        }

        public Builder setTransparencyEnabled(boolean transparencyEnabled) {
            this.transparencyEnabled = transparencyEnabled;
            return this;
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
