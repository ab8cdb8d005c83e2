/*
 * Tests a ShapeRenderer by painting through a Canvas over a fresh 30 by 30 ARGB image and reading
 * pixels back. Each test builds a Symbol, paints it at the origin (usually in a 20 by 20 box)
 * through the paint helpers, then checks colours with getRGB or sums up red pixels with red.
 * Pixels that nothing touched read as 0, so a 0 shows where nothing was drawn. The cases cover
 * fills, images, stretched, tiled and placed patterns, and drawing handed to a delegate.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class ShapeRendererTest {
    
    /**
     * Opaque colours from getRGB carry alpha 0xFF, so these never equal the 0 of an untouched
     * pixel.
     */
    private static final int RED = Color.RED.getRGB();
    private static final int GREEN = Color.GREEN.getRGB();
    private static final int BLUE = Color.BLUE.getRGB();
    
    private static BufferedImage solid(int width, int height, Color color) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for(int x = 0; x < width; x++) {
            for(int y = 0; y < height; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        return image;
    }
    
    private static BufferedImage paint(Painter painter, int w, int h) {
        // The image is 30 by 30 whatever w and h are, so anything painted past the box stays
        // visible for the asserts.
        BufferedImage out = new BufferedImage(30, 30, BufferedImage.TYPE_INT_ARGB);
        painter.draw(new Canvas(out.createGraphics()), new Placement(0, 0, w, h));
        return out;
    }
    
    private static BufferedImage paint(Symbol symbol) {
        return paint(new ShapeRenderer(() -> symbol), 20, 20);
    }
    
    /** A green box with a red pattern of 5 by 5 pixels. */
    private static BufferedImage paintPattern(int type, int align) {
        return paint(new Symbol(type, align, Color.GREEN, null, new Pattern(solid(5, 5, Color.RED))));
    }
    
    /** The top left red pixel and the number of red pixels. */
    private static String red(BufferedImage image) {
        // Scans row by row, so first is the topmost, then leftmost, red pixel; a 5 by 5 square at
        // 15,15 gives "15,15 x25", and no red at all gives "null x0".
        String first = null;
        int count = 0;
        for(int y = 0; y < image.getHeight(); y++) {
            for(int x = 0; x < image.getWidth(); x++) {
                if(image.getRGB(x, y) == RED) {
                    first = first == null ? x + "," + y : first;
                    count++;
                }
            }
        }
        return first + " x" + count;
    }
    
    @Test
    public void fillPaintsBackgroundAndBorder() {
        // Type 9 takes the image branch's default, type 0 the plain fill.
        for(int type : new int[] {0, 9}) {
            // The border is drawn at w - 1 and h - 1, so for a 20 box it sits on 0 and 19, and
            // 20,20 stays 0.
            BufferedImage out = paint(new Symbol(type, 0, Color.GREEN, Color.RED, null));
            assertEquals(GREEN, out.getRGB(10, 10));
            assertEquals(RED, out.getRGB(0, 0));
            assertEquals(RED, out.getRGB(19, 19));
            assertEquals(0, out.getRGB(20, 20));
        }
        Symbol symbol = new Symbol(0, 0, Color.GREEN, null, null);
        assertEquals(GREEN, paint(symbol).getRGB(0, 0));
        assertEquals("null x0", red(paint(new ShapeRenderer(() -> symbol), 0, 20)));
    }
    
    @Test
    public void imagesAreDrawnPlainFlippedAndTurned() {
        BufferedImage image = solid(2, 1, Color.RED);
        image.setRGB(1, 0, BLUE);
        BufferedImage overlay = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
        overlay.setRGB(1, 0, GREEN);
        
        // The 2 by 1 image, red then blue, is stretched to 20 wide: columns 0 to 9 red, 10 to 19
        // blue; type 7 mirrors this.
        BufferedImage out = paint(new Symbol(6, image, null, 0, 1, 1));
        assertEquals(RED, out.getRGB(2, 5));
        assertEquals(BLUE, out.getRGB(17, 5));
        out = paint(new Symbol(7, image, null, 0, 1, 1));
        assertEquals(BLUE, out.getRGB(2, 5));
        assertEquals(RED, out.getRGB(17, 5));
        // The overlay's left pixel is transparent, so red shows through there while green covers
        // the right half.
        out = paint(new Symbol(6, image, overlay, 0, 1, 1));
        assertEquals(RED, out.getRGB(2, 5));
        assertEquals(GREEN, out.getRGB(17, 5));
        // Half size and half a turn about the centre: 5 to 15, blue on the left.
        out = paint(new Symbol(8, image, null, 180, 0.5, 0.5));
        // Columns 2 and 17 lie outside the shrunk 5 to 15 box.
        assertEquals(0, out.getRGB(2, 10));
        assertEquals(BLUE, out.getRGB(7, 10));
        assertEquals(RED, out.getRGB(12, 10));
        assertEquals(0, out.getRGB(17, 10));
    }
    
    @Test
    public void stretchResizesThePatternOnce() {
        BufferedImage image = solid(2, 2, Color.RED);
        image.setRGB(1, 1, BLUE);
        Pattern pattern = new Pattern(image);
        Symbol symbol = new Symbol(1, 0, Color.GREEN, null, pattern);
        // A 2 by 2 image with one blue pixel stretched to 20 by 20 leaves 400 - 100 = 300 red
        // pixels.
        assertEquals("0,0 x300", red(paint(symbol)));
        Pattern resized = symbol.getPattern();
        assertNotSame(pattern, resized);
        assertEquals(20, resized.getWidth());
        paint(symbol);
        assertSame(resized, symbol.getPattern());
        // A smaller box in between must not blur the next stretch.
        paint(new ShapeRenderer(() -> symbol), 1, 1);
        assertEquals("0,0 x300", red(paint(symbol)));
    }
    
    /**
     * For type 2, tiles start at 0, 5, 10, 15 and 20 on each axis: 25 tiles of 25 pixels give 625,
     * and the last ones reach 24, inside the 30 pixel image.
     */
    @Test
    public void tilesRunOverTheBoxAndItsEdges() {
        // Type 2 has no background, and its last tiles start on the box's edge.
        assertEquals("0,0 x625", red(paintPattern(2, 0)));
        // Each type: a pixel of the pattern, then one of the background.
        int[][] cases = {
            {3, 2, 18, 18, 2}, {4, 18, 2, 2, 18}, {29, 18, 9, 18, 2},
            {30, 18, 18, 18, 2}, {31, 9, 18, 2, 18}, {32, 18, 2, 2, 2}};
        // Each row: type, x and y of a red pixel, then x and y of a green one.
        for(int[] c : cases) {
            BufferedImage out = paintPattern(c[0], 0);
            assertEquals("type " + c[0], RED, out.getRGB(c[1], c[2]));
            assertEquals("type " + c[0], GREEN, out.getRGB(c[3], c[4]));
        }
    }
    
    @Test
    public void placingFollowsTypeAndAlign() {
        // Type, align, the pattern's top left; halves are taken apart, so the centre is 10 - 2.
        Object[][] cases = {
            {5, -95, "15,0"}, {5, -94, "15,15"}, {5, -93, "0,8"}, {5, -92, "15,8"}, {5, -91, "8,8"},
            {20, 0, "8,0"}, {21, 0, "8,15"}, {22, 0, "0,8"}, {23, 0, "15,8"}, {24, 0, "8,8"},
            {25, 0, "0,0"}, {26, 0, "15,0"}, {27, 0, "0,15"}, {28, 0, "15,15"}};
        for(Object[] c : cases) {
            // x25 also checks that the whole pattern is drawn once, uncut; the far edge is 20 - 5
            // = 15.
            assertEquals("type " + c[0] + " align " + c[1], c[2] + " x25", red(paintPattern((int) c[0], (int) c[1])));
        }
        BufferedImage out = paintPattern(5, 0);
        assertEquals("null x0", red(out));
        assertEquals(GREEN, out.getRGB(10, 10));
        for(int type : new int[] {0, 6, 19, 33}) {
            out = paintPattern(type, 0);
            // OR-ing the two pixels checks with one assert that both the centre and the corner
            // stay 0.
            assertEquals("type " + type, 0, out.getRGB(10, 10) | out.getRGB(0, 0));
        }
    }
    
    @Test
    public void fallbackHandsDrawingToTheDelegate() {
        Symbol symbol = new Symbol(0, 0, Color.GREEN, null, null);
        ShapeRenderer renderer = new ShapeRenderer(() -> symbol, (canvas, placement) -> {
            canvas.setColor(Color.RED);
            canvas.fillRect(0, 0, 30, 30, null);
        });
        // With a Painter delegate, the centre stays 0: neither the green background nor the
        // delegate's red fill reaches it.
        assertEquals(0, paint(renderer, 20, 20).getRGB(10, 10));
        renderer.setDelegate(canvas -> {
            canvas.setColor(Color.BLUE);
            canvas.fillRect(25, 25, 5, 5, null);
        });
        BufferedImage out = paint(renderer, 20, 20);
        assertEquals(0, out.getRGB(10, 10));
        // The blue lands at 27,27, outside the 20 box, since an OverlayPainter gets only the
        // canvas and no placement.
        assertEquals(BLUE, out.getRGB(27, 27));
    }
    
}
