/*
 * Loads a classpath resource through one shared static transcoder into a Swing icon. When the
 * transcoder reports HiDPI scaling, it renders at twice the requested size and passes that raster
 * to getHiDPICapableBufferedImage so the icon keeps its logical size. loadIcon sets dimensions,
 * transcodes and reads the image back on the same shared transcoder, so calls from several threads
 * can interleave those steps. The other two helpers turn any Icon or Image into raster form by
 * painting it into a new image.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.util.image;

import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.batik.transcoder.TranscoderException;
import org.apache.batik.transcoder.TranscoderInput;

public class ImageUtil
{
	static
	{
		// The transcoder is created once, when the class loads, so it exists before any caller
		// reaches loadIcon.
		ImageUtil.transcoder = new BufferedImageTranscoder();
	}
	
	/**
	 * Public and reassignable, so replacing it changes every later load and the scale factor read
	 * during HiDPI conversion.
	 */
	public static BufferedImageTranscoder transcoder;
	
	private ImageUtil() {
		
	}
	
	public static ImageIcon loadIcon(final String path, final int width, final int height) throws TranscoderException, URISyntaxException {
		// Example: a 16x16 request is rendered at 32x32 when HiDPI scaling is on.
		if (!ImageUtil.transcoder.useHiDPIScaling()) {
			ImageUtil.transcoder.setDimensions(width, height);
		}
		else {
			ImageUtil.transcoder.setDimensions(2 * width, 2 * height);
		}
		// The path is resolved relative to ImageResources, so a leading slash makes it
		// classpath-absolute. The null output leaves the result in the transcoder for
		// getBufferedImage to read back.
		ImageUtil.transcoder.transcode(new TranscoderInput(ImageResources.class.getResource(path).toURI().toString()), null);
		final BufferedImage image = ImageUtil.transcoder.getBufferedImage();
		if (!ImageUtil.transcoder.useHiDPIScaling()) {
			return new ImageIcon(image);
		}
		return new ImageIcon(ImageUtil.getHiDPICapableBufferedImage(image));
	}
	
	/*
	 * Rebuilds the image through apple.awt.CImage at its logical size so it is drawn
	 * at full resolution on HiDPI screens; if that is not possible the image is returned unchanged.
	 */
	public static BufferedImage getHiDPICapableBufferedImage(BufferedImage image) throws TranscoderException, URISyntaxException
	{
		try
		{
			@SuppressWarnings("rawtypes")
			final Class cImageClass = Class.forName("apple.awt.CImage");
			final Method getCreatorMethod = cImageClass.getDeclaredMethod("getCreator", new Class[0]);
			getCreatorMethod.setAccessible(true);
			// getCreator is static, so it is invoked with a null target.
			final Object creator = getCreatorMethod.invoke(null, new Object[0]);
			final Class<?> creatorClass = creator.getClass();
			final Method createMethod = creatorClass.getMethod("createImage", new Class[] { Image.class });
			final Image cImage = (Image)createMethod.invoke(creator, new Object[] { image });
			final Class<? extends Image> createdImageClass = cImage.getClass();
			final Method getNSImageMethod = createdImageClass.getDeclaredMethod("getNSImage", new Class[0]);
			getNSImageMethod.setAccessible(true);
			final Object nsImage = getNSImageMethod.invoke(cImage, new Object[0]);
			final float scaleFactor = ImageUtil.transcoder.getHiDPIScaleFactor();
			// The logical size divides by the scale factor: a 32x32 raster with factor 2 gives
			// 16x16, and the int cast drops any fraction.
			final int scaledWidth = (int)(image.getWidth(null) / scaleFactor);
			final int scaledHeight = (int)(image.getHeight(null) / scaleFactor);
			final Class<?> sizedCreatorClass = creator.getClass();
			// The long parameter receives the native image handle obtained from getNSImage.
			final Method createWithSizeMethod = sizedCreatorClass.getMethod("createImageWithSize", Long.TYPE, Integer.TYPE, Integer.TYPE);
			image = (BufferedImage)createWithSizeMethod.invoke(creator, nsImage, Integer.valueOf(scaledWidth), Integer.valueOf(scaledHeight));
			final Class<? extends Image> nsImageOwnerClass = cImage.getClass();
			final Field nsImageField = nsImageOwnerClass.getDeclaredField("fNSImage");
			nsImageField.setAccessible(true);
			// Zeroing fNSImage means the temporary image no longer refers to the handle just
			// passed to createImageWithSize.
			nsImageField.setLong(cImage, 0L);
		}
		catch (final Exception ex) {}
		return image;
	}
	
	public static Image toImage(final Icon icon) {
		// An ImageIcon already wraps an Image, so no painting is needed.
		if (icon instanceof ImageIcon) {
			return ((ImageIcon)icon).getImage();
		}
		final int iconWidth = icon.getIconWidth();
		final int iconHeight = icon.getIconHeight();
		final GraphicsEnvironment localGraphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		final GraphicsDevice defaultScreenDevice = localGraphicsEnvironment.getDefaultScreenDevice();
		final GraphicsConfiguration defaultConfiguration = defaultScreenDevice.getDefaultConfiguration();
		// A translucent image compatible with the default screen keeps the icon's transparent
		// pixels.
		final BufferedImage image = defaultConfiguration.createCompatibleImage(iconWidth, iconHeight, BufferedImage.TRANSLUCENT);
		final Graphics2D graphics = image.createGraphics();
		icon.paintIcon(null, graphics, 0, 0);
		graphics.dispose();
		return image;
	}
	
	public static BufferedImage toBufferedImage(final Image source) {
		if (source instanceof BufferedImage) {
			return (BufferedImage)source;
		}
		final int width = source.getWidth(null);
		final int height = source.getHeight(null);
		// Type 2 is BufferedImage.TYPE_INT_ARGB, which keeps alpha. The width and height come from
		// getWidth(null) and getHeight(null), which return -1 until the source's size is known.
		final BufferedImage result = new BufferedImage(width, height, 2);
		final Graphics2D graphics = result.createGraphics();
		graphics.drawImage(source, 0, 0, null);
		graphics.dispose();
		return result;
	}
}
