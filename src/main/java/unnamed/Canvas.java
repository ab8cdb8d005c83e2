package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

/**
 * The surface that painters draw on, over a Graphics2D such as a BufferedImage's.
 */
final class Canvas {
    
    /**
     * The caller owns this graphics; the canvas never disposes it.
     */
    private final Graphics2D graphics;
    
    public Canvas(Graphics2D graphics) {
        this.graphics = graphics;
    }
    
    /**
     * Sets the colour of the fills that follow.
     * 
     * @param       color       the colour.
     */
    public final void setColor(Color color) {
        graphics.setColor(color);
    }
    
    /**
     * Fills a box in the current colour and outlines it in the border colour.
     * 
     * @param       x           the left edge.
     * @param       y           the top edge.
     * @param       w           the width.
     * @param       h           the height.
     * @param       border      the border colour, or <code>null</code> for no border.
     */
    public final void fillRect(int x, int y, int w, int h, Color border) {
        graphics.fillRect(x, y, w, h);
        if(border != null) {
            Color color = graphics.getColor();
            graphics.setColor(border);
            // drawRect spans one pixel more than its size, so this keeps the outline inside the
            // fill: a 20 by 20 box at 0 gets its border on 0 and 19.
            graphics.drawRect(x, y, w - 1, h - 1);
            // Sets the fill colour back for the fills that follow.
            graphics.setColor(color);
        }
    }
    
    /**
     * Stretches an image over a box, and the overlay over it.
     * 
     * @param       image       the image.
     * @param       overlay     the image drawn over it, or <code>null</code> for none.
     * @param       x           the left edge.
     * @param       y           the top edge.
     * @param       w           the width.
     * @param       h           the height.
     * @param       flipped     whether both are mirrored left to right.
     */
    public final void drawImage(Image image, Image overlay, int x, int y, int w, int h, boolean flipped) {
        drawStretched(image, x, y, w, h, flipped);
        if(overlay != null) {
            drawStretched(overlay, x, y, w, h, flipped);
        }
    }
    
    /**
     * Stretches an image over a box, and the overlay over it, both turned about the box's centre
     * and scaled.
     * 
     * @param       image       the image.
     * @param       overlay     the image drawn over it, or <code>null</code> for none.
     * @param       x           the left edge.
     * @param       y           the top edge.
     * @param       w           the width.
     * @param       h           the height.
     * @param       angle       the angle in degrees, clockwise.
     * @param       scaleX      the horizontal scale.
     * @param       scaleY      the vertical scale.
     */
    public final void drawImage(Image image, Image overlay, int x, int y, int w, int h, double angle, double scaleX, double scaleY) {
        // Saved and set back after, so the turn and scale touch only this draw.
        AffineTransform transform = graphics.getTransform();
        double cx = x + w / 2.0;
        double cy = y + h / 2.0;
        // The last call acts first: the box's centre moves to the origin, is scaled and turned
        // there, then moves back, so the box turns in place.
        graphics.translate(cx, cy);
        graphics.rotate(Math.toRadians(angle));
        graphics.scale(scaleX, scaleY);
        graphics.translate(-cx, -cy);
        drawImage(image, overlay, x, y, w, h, false);
        graphics.setTransform(transform);
    }
    
    /**
     * Draws a pattern at its own size.
     * 
     * @param       pattern     the pattern.
     * @param       x           the left edge.
     * @param       y           the top edge.
     */
    public final void drawPattern(Pattern pattern, int x, int y) {
        graphics.drawImage(pattern.getImage(), x, y, null);
    }
    
    private void drawStretched(Image image, int x, int y, int w, int h, boolean flipped) {
        // Swapping the left and right edges mirrors the image; the whole source stretches over the
        // box.
        int left = flipped ? x + w : x;
        int right = flipped ? x : x + w;
        graphics.drawImage(image, left, y, right, y + h, 0, 0, image.getWidth(null), image.getHeight(null), null);
    }
    
}
