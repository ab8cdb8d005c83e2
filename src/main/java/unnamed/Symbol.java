package unnamed;

import java.awt.Color;
import java.awt.Image;

/**
 * The style of a box: its type, the colours of its background and border, and the pattern or
 * image that the type paints.
 */
final class Symbol {
    
    /**
     * Only the type is final; of the rest, only the pattern changes after construction, through
     * setPattern.
     */
    private final int type;
    private int align;
    private Color background;
    private Color border;
    private Pattern pattern;
    private Image image;
    private Image overlay;
    private double angle;
    private double scaleX;
    private double scaleY;
    
    /**
     * Makes a symbol that fills its box, or paints a pattern in it when one is given.
     * 
     * @param       type        the type, which says how the pattern is painted.
     * @param       align       the alignment code of the pattern for type 5, -95 to -91.
     * @param       background  the background colour.
     * @param       border      the border colour, or <code>null</code> for no border.
     * @param       pattern     the pattern, or <code>null</code> for none.
     */
    public Symbol(int type, int align, Color background, Color border, Pattern pattern) {
        // Leaves the image and overlay null and the angle and scales 0. Align only matters for
        // type 5; the tests show any code outside -95 to -91 paints the background without the
        // pattern.
        this.type = type;
        this.align = align;
        this.background = background;
        this.border = border;
        this.pattern = pattern;
    }
    
    /**
     * Makes a symbol that draws an image over its box.
     * 
     * @param       type        6 for the image, 7 for it flipped, 8 for it turned and scaled.
     * @param       image       the image.
     * @param       overlay     the image drawn over it, or <code>null</code> for none.
     * @param       angle       the angle of type 8, in degrees.
     * @param       scaleX      the horizontal scale of type 8.
     * @param       scaleY      the vertical scale of type 8.
     */
    public Symbol(int type, Image image, Image overlay, double angle, double scaleX, double scaleY) {
        // Leaves align 0 and the background, border and pattern null.
        this.type = type;
        this.image = image;
        this.overlay = overlay;
        this.angle = angle;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
    
    /**
     * Gets the type.
     * 
     * @return  the type.
     */
    public final int getType() {
        return type;
    }
    
    /**
     * Gets the alignment code of the pattern.
     * 
     * @return  the code, -95 to -91.
     */
    public final int getAlign() {
        return align;
    }
    
    /**
     * Gets the background colour.
     * 
     * @return  the colour.
     */
    public final Color getBackground() {
        return background;
    }
    
    /**
     * Gets the border colour.
     * 
     * @return  the colour, or <code>null</code> for no border.
     */
    public final Color getBorder() {
        return border;
    }
    
    /**
     * Gets the pattern.
     * 
     * @return  the pattern, or <code>null</code> if there is none.
     */
    public final Pattern getPattern() {
        return pattern;
    }
    
    /**
     * Sets the pattern.
     * 
     * @param       pattern     the pattern.
     * @param       resized     whether the pattern is a resized copy of the symbol's pattern.
     */
    public final void setPattern(Pattern pattern, boolean resized) {
        // Drawing a type 1 symbol stores the pattern's resized copy here, so drawing changes the
        // symbol and later draws at the same size reuse the copy.
        this.pattern = pattern;
    }
    
    /**
     * Gets the image.
     * 
     * @return  the image.
     */
    public final Image getImage() {
        return image;
    }
    
    /**
     * Gets the image drawn over the image.
     * 
     * @return  the overlay, or <code>null</code> if there is none.
     */
    public final Image getOverlay() {
        return overlay;
    }
    
    /**
     * Gets the angle of the image.
     * 
     * @return  the angle in degrees.
     */
    public final double getAngle() {
        return angle;
    }
    
    /**
     * Gets the horizontal scale of the image.
     * 
     * @return  the scale.
     */
    public final double getScaleX() {
        return scaleX;
    }
    
    /**
     * Gets the vertical scale of the image.
     * 
     * @return  the scale.
     */
    public final double getScaleY() {
        return scaleY;
    }
    
}
