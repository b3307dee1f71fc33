package com.dorvaren.unityclient.desktop.common.guiframework.util.image;

/**
 * Anchor class for ImageUtil's resource lookups: absolute paths such as "/icons/..." resolve
 * against the classpath root.
 */
public final class ImageResources {

    private ImageResources() {
    }
}
