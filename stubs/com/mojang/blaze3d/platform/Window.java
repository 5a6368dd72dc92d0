// Stand-in for Mojang's Window.
package com.mojang.blaze3d.platform;

public class Window {
    public int width, height;

    /**
     * Only stores the size; no native window is resized.
     */
    public void setWindowed(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
