/*
 * Static helpers: image loading and cropping that return null on failure, plus int-array
 * concatenation and membership used for key-code sets.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class Utils {
    /**
     * On failure prints the path and returns null, so callers must check the result.
     */
    public static Image loadImage(String path) {
        try {
            return Image.createImage(path);
        }
        catch (Exception ex) {
            System.out.println(new StringBuffer().append("createImage false: ").append(path).toString());
            return null;
        }
    }

    /**
     * Flattens the arrays in order, so {{1,2},{3}} gives {1,2,3}; duplicates are kept.
     */
    public static int[] concat(int[][] arrays) {
        int n = 0;
        int i = 0;
        while (i < arrays.length) {
            n += arrays[i].length;
            ++i;
        }
        int[] result = new int[n];
        int j = 0;
        int k = 0;
        while (k < arrays.length) {
            for (i = 0; i < arrays[k].length; ++i) {
                result[j] = arrays[k][i];
                ++j;
            }
            ++k;
        }
        return result;
    }

    /**
     * Linear scan; false for an empty array.
     */
    public static boolean contains(int n, int[] array) {
        int i = 0;
        while (i < array.length) {
            if (n == array[i]) {
                return true;
            }
            ++i;
        }
        return false;
    }

    public static Image cropImage(Image source, int x, int y, int width, int height) {
        try {
            // Any failure yields null.
            return Image.createImage(source, x, y, width, height, Sprite.TRANS_NONE);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
