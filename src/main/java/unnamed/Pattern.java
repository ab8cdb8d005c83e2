package unnamed;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * An image that a painter stretches, tiles or places in a box.
 */
final class Pattern {
    
    private final BufferedImage image;
    // The image that resized copies are made from, so a copy of a copy loses nothing.
    private final BufferedImage source;
    
    /**
     * A new pattern is its own source.
     */
    public Pattern(BufferedImage image) {
        this(image, image);
    }
    
    private Pattern(BufferedImage image, BufferedImage source) {
        this.image = image;
        this.source = source;
    }
    
    /**
     * Gets the image of the pattern.
     * 
     * @return  the image.
     */
    public final BufferedImage getImage() {
        return image;
    }
    
    /**
     * Gets the width of the pattern.
     * 
     * @return  the width in pixels.
     */
    public final int getWidth() {
        return image.getWidth();
    }
    
    /**
     * Gets the height of the pattern.
     * 
     * @return  the height in pixels.
     */
    public final int getHeight() {
        return image.getHeight();
    }
    
    /**
     * Makes a copy of the pattern's first image stretched to a new size; this pattern stays as
     * it is.
     * 
     * @param       width       the new width.
     * @param       height      the new height.
     * @return  the resized copy.
     */
    public final Pattern resize(int width, int height) {
        // Width and height must be positive, or BufferedImage throws; drawing from the source
        // means resizing 20 to 1 and back to 20 keeps full detail.
        BufferedImage copy = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = copy.createGraphics();
        g.drawImage(source, 0, 0, width, height, null);
        g.dispose();
        // The copy keeps the same source, so every resize in a chain draws from the first image.
        return new Pattern(copy, source);
    }
    
}
