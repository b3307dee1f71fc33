package com.dorvaren.unityclient.desktop.common.guiframework.util.image;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.image.ImageTranscoder;

/**
 * Renders an SVG into a BufferedImage and keeps it, instead of writing it to an output. The kept
 * image is replaced by the next transcode.
 */
public class BufferedImageTranscoder extends ImageTranscoder {

    private BufferedImage bufferedImage;

    @Override
    public BufferedImage createImage(int width, int height) {
        return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    @Override
    public void writeImage(BufferedImage image, TranscoderOutput output) {
        this.bufferedImage = image;
    }

    public BufferedImage getBufferedImage() {
        return bufferedImage;
    }

    public void setDimensions(int width, int height) {
        addTranscodingHint(KEY_WIDTH, Float.valueOf(width));
        addTranscodingHint(KEY_HEIGHT, Float.valueOf(height));
    }

    /**
     * The default screen's scale, 1 without a display.
     */
    public float getHiDPIScaleFactor() {
        if (GraphicsEnvironment.isHeadless()) {
            return 1f;
        }
        return (float) GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                .getDefaultConfiguration().getDefaultTransform().getScaleX();
    }

    public boolean useHiDPIScaling() {
        return getHiDPIScaleFactor() > 1f;
    }
}
