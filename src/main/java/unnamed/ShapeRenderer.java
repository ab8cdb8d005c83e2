/*
 * Paints a rectangular area with a style read from a StyleProvider, or hands drawing to an overlay
 * painter. draw either passes only the canvas to the delegate or reads a Symbol and picks a fill
 * by the symbol's type number. Types 6 to 8 draw an image, and 1 to 5 and 20 to 32 stretch, tile
 * or place a pattern. Anything else fills the background with a border. Type 1 writes a resized
 * pattern back into the symbol, so that state is shared with later draws.
 */
package unnamed;

/**
 * Every drawing decision is made in draw from the fields set here and the symbol fetched on each
 * call.
 */
final class ShapeRenderer implements Painter {
    
    /**
     * Stays null until setDelegate is called, and is read only on the path where fallbackPainter
     * is non-null.
     */
    private OverlayPainter delegate;
    /**
     * draw tests this only against null to choose between the delegate path and the symbol path.
     */
    private Painter fallbackPainter;
    /**
     * Queried for a fresh Symbol on every draw, so style changes show on the next draw.
     */
    private final StyleProvider styleSource;
    
    public ShapeRenderer(StyleProvider styleSource) {
        this.styleSource = styleSource;
    }
    
    /**
     * A non-null painter here sends every draw down the delegate path; passing null acts like the
     * one-argument constructor.
     */
    public ShapeRenderer(StyleProvider styleSource, Painter fallbackPainter) {
        this.styleSource = styleSource;
        this.fallbackPainter = fallbackPainter;
    }
    
    /**
     * Sets the painter of the overlay of the rectangle.
     * 
     * @param delegate  the overlay painter of the rectangle.
     */
    public final void setDelegate(OverlayPainter delegate) {
        this.delegate = delegate;
    }
    
    /**
     * Gets the overlay painter of the rectangle.
     * 
     * @return  the painter, or <code>null</code> if no painter is set.
     */
    public final OverlayPainter getDelegate() {
        return delegate;
    }
    
    /*- Painter ----------------------------------------------------*/
    
    /**
     * Draws the rectangle using the current style.
     * 
     * @param       canvas      the canvas.
     * @param       placement   the placement.
     */
    public final void draw(Canvas canvas, Placement placement) {
        // With a fallback painter set, only the delegate painter draws.
        if(fallbackPainter != null) {
            if(delegate != null) { // If a delegate painter is set, use it.
                // Only the canvas is passed, so the delegate gets no placement or size from this
                // call.
                delegate.draw(canvas);
            }
        }
        else {
            // Fetched before the size check, so the provider is asked even when nothing ends up
            // drawn.
            Symbol symbol = styleSource.getSymbol();
            
            int x = placement.getX();
            int y = placement.getY();
            int w = placement.getSize().getWidth();
            int h = placement.getSize().getHeight();
            
            // Check if the box is visible.
            if(w <= 0 || h <= 0) {
                // A zero or negative width or height exits before the pattern is read, so not even
                // the background is filled.
                return;
            }
            
            Pattern pattern = symbol.getPattern();
            // With no pattern, types 6, 7 and 8 draw the image and overlay, and every other type
            // fills the background with the border.
            if(pattern == null) {
                // Types 6 and above are image types.
                if (symbol.getType() >= 6) {
                    switch (symbol.getType()) {
                    case 6: // Image.
                        // The final false and true on this and the next call are the only
                        // difference between types 6 and 7.
                        canvas.drawImage(symbol.getImage(), symbol.getOverlay(), x, y, w, h, false);
                        break;
                    case 7: // Flipped image.
                        canvas.drawImage(symbol.getImage(), symbol.getOverlay(), x, y, w, h, true);
                        break;
                    case 8: // Rotated and scaled image.
                        canvas.drawImage(symbol.getImage(), symbol.getOverlay(), x, y, w, h, symbol.getAngle(), symbol.getScaleX(), symbol.getScaleY());
                        break;
                    // Types 9 and above without a pattern end up with the same background fill as
                    // types below 6.
                    default:
                        canvas.setColor(symbol.getBackground());
                        canvas.fillRect(x, y, w, h, symbol.getBorder());
                    }
                    
                } else {
                    canvas.setColor(symbol.getBackground());
                    canvas.fillRect(x, y, w, h, symbol.getBorder());
                }
                return;
            }
            
            // The pattern size is both the step for the tiling loops and the amount subtracted for
            // edge and center offsets.
            int pw = pattern.getWidth();
            int ph = pattern.getHeight();
            
            // When a pattern is set, a type with no case here, such as 0, 6 to 19, or above 32,
            // draws nothing at all, not even the background.
            switch(symbol.getType()) {
                case 1: // Stretches the pattern to fill the area of cell.
                    // Resizes only when the size differs and stores the result in the symbol, so a
                    // later draw at the same size skips the resize; the draw then uses whatever
                    // the symbol holds.
                    if(pw != w || ph != h) {
                        pattern = pattern.resize(w, h);
                        symbol.setPattern(pattern, true);
                    }
                    canvas.drawPattern(symbol.getPattern(), x, y);
                    break;
                case 2: // Fills the pattern repeatedly.
                    // The loop runs while the offset is at most the width: w=100, pw=30 gives
                    // columns at 0, 30, 60 and 90, so the last tile runs 20 pixels past the area.
                    for(int i = 0; i <= w; i += pw) {
                        for(int j = 0; j <= h; j += ph) {
                            canvas.drawPattern(symbol.getPattern(), x + i, y + j);
                        }
                    }
                    break;
                case 3: // Fills the pattern vertically down.
                    // The background is filled before the loop so the tiles, stacked down the left
                    // edge, land on top of it.
                    canvas.setColor(symbol.getBackground());
                    canvas.fillRect(x, y, w, h, symbol.getBorder());
                    for(int i = 0; i <= h; i += ph) {
                        canvas.drawPattern(symbol.getPattern(), x, y + i);
                    }
                    break;
                case 4: // Fills the pattern horizontally by repeating it.
                    canvas.setColor(symbol.getBackground());
                    canvas.fillRect(x, y, w, h, symbol.getBorder());
                    for(int i = 0; i <= w; i += pw) {
                        canvas.drawPattern(symbol.getPattern(), x + i, y);
                    }
                    break;
                case 5: // Places the pattern by the symbol's alignment.
                    canvas.setColor(symbol.getBackground());
                    canvas.fillRect(x, y, w, h, symbol.getBorder());
                    // An alignment outside -95 to -91 matches no case, leaving only the
                    // background.
                    switch(symbol.getAlign()) {
                        case -95:
                            canvas.drawPattern(symbol.getPattern(), x + (w - pw), y);
                            break;
                        case -94:
                            canvas.drawPattern(symbol.getPattern(), x + (w - pw), y + (h - ph));
                            break;
                        case -93:
                            canvas.drawPattern(symbol.getPattern(), x, y + ((h / 2) - (ph / 2)));
                            break;
                        case -92:
                            canvas.drawPattern(symbol.getPattern(), x + (w - pw), y + ((h / 2) - (ph / 2)));
                            break;
                        case -91:
                            // Integer division rounds each half down: w=101, pw=31 gives 50 - 15,
                            // so the pattern starts at x + 35.
                            canvas.drawPattern(symbol.getPattern(), x + ((w / 2) - (pw / 2)), y + ((h / 2) - (ph / 2)));
                            break;
                    }
                    break;
                // In the fixed placements that follow, w - pw and h - ph go negative when the
                // pattern is larger than the area, so it starts left of x or above y.
                case 20: // Top center.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                canvas.drawPattern(symbol.getPattern(), x + ((w / 2) - (pw / 2)), y);
                break;
                case 21: // Bottom center.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                canvas.drawPattern(symbol.getPattern(), x + ((w / 2) - (pw / 2)), y + (h - ph));
                break;
                case 22: // Left center.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                canvas.drawPattern(symbol.getPattern(), x, y + ((h / 2) - (ph / 2)));
                break;
                case 23: // Right center.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                canvas.drawPattern(symbol.getPattern(), x + (w - pw), y + ((h / 2) - (ph / 2)));
                break;
                case 24: // Center.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                canvas.drawPattern(symbol.getPattern(), x + ((w / 2) - (pw / 2)), y + ((h / 2) - (ph / 2)));
                break;
                case 25: // Top left.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                canvas.drawPattern(symbol.getPattern(), x, y);
                break;
                case 26: // Top right.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                canvas.drawPattern(symbol.getPattern(), x + (w - pw), y);
                break;
                case 27: // Bottom left.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                canvas.drawPattern(symbol.getPattern(), x, y + (h - ph));
                break;
                case 28: // Bottom right.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                canvas.drawPattern(symbol.getPattern(), x + (w - pw), y + (h - ph));
                break;
                case 29: // Fills horizontally through the vertical center.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                // Same column stepping as type 2 but in one row, its top at h/2 - ph/2; h=40,
                // ph=10 gives y + 15.
                for(int i = 0; i <= w; i += pw) {
                    canvas.drawPattern(symbol.getPattern(), x + i, y + (h / 2 - ph / 2));
                }
                break;
                case 30: // Fills horizontally along the bottom.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                for(int i = 0; i <= w; i += pw) {
                    canvas.drawPattern(symbol.getPattern(), x + i, y + (h - ph));
                }
                break;
                case 31: // Fills vertically through the horizontal center.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                for(int i = 0; i <= h; i += ph) {
                    canvas.drawPattern(symbol.getPattern(), x + (w / 2 - pw / 2), y + i);
                }
                break;
                case 32: // Fills vertically along the right side.
                canvas.setColor(symbol.getBackground());
                canvas.fillRect(x, y, w, h, symbol.getBorder());
                // The column sits at x + (w - pw): w=100, pw=30 puts every tile at x + 70,
                // stepping down by ph while the offset is at most h.
                for(int i = 0; i <= h; i += ph) {
                    canvas.drawPattern(symbol.getPattern(), x + (w - pw), y + i);
                }
                break;
            }
        }
    }
    
}
