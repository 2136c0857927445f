/*
 * Stand-in for the segmentedbarview library, which no registry here serves: one range of the bar,
 * from min to max, with its description and colour, as the app builds it.
 */
package mobi.gspd.segmentedbarview;

public class Segment {

    final float min;
    final float max;
    final String description;
    final int color;

    public Segment(float min, float max, String description, int color) {
        this.min = min;
        this.max = max;
        this.description = description;
        this.color = color;
    }
}
