/*
 * Reads a flat list of JSON numbers into a GradientColor. The first colorCount groups of four are
 * colour stops (position, red, green, blue, each from 0 to 1) and any values after them are
 * (position, opacity) pairs. Colour stops become opaque ARGB ints. When opacity pairs follow, the
 * colour and opacity positions are merged into one sorted list, and each merged position gets a
 * colour whose alpha comes from the opacity stops, interpolated between stops where needed. parse
 * writes colorCount, so a shared instance keeps the count it first derived or set.
 */
package app.gradient;

import android.graphics.Color;
import android.graphics.PointF;

import com.blankj.utilcode.util.U;

import model.GradientColor;

import java.util.ArrayList;
import java.util.Arrays;

import parser.ValueParser;

import json.JsonParseException;
import json.JsonReader;

import utils.MiscUtils;

public final class GradientColorParser implements U, ValueParser {
    public static volatile GradientColorParser instance;
    /**
     * Number of colour quadruples to read. A value of -1 makes parse derive it from the list size.
     * parse can overwrite it (2 for the single-colour case), and the new value stays for later
     * calls on this instance.
     */
    public int colorCount;

    public GradientColorParser(int colorCount) {
        this.colorCount = colorCount;
    }

    @Override
    public Object parse(JsonReader jsonReader, float scale) throws JsonParseException {
        // beginArray and endArray are called only when peek returns 1; otherwise values are read
        // straight from the reader's current position.
        boolean isArray = jsonReader.peek() == 1;
        if (isArray) {
            jsonReader.beginArray();
        }
        ArrayList arrayList = new ArrayList();
        // Every remaining number is collected as a float. Grouping into quadruples and pairs
        // happens only afterwards.
        while (jsonReader.hasNext()) {
            arrayList.add(Float.valueOf((float) jsonReader.nextDouble()));
        }
        // A single colour starting at position 1 is expanded into two identical stops
        if (arrayList.size() == 4 && ((Float) arrayList.get(0)).floatValue() == 1.0f) {
            // Trace: [1, r, g, b] becomes [0, r, g, b, 1, r, g, b]. Indexes 1 to 3 still hold the
            // original channels because only index 0 was replaced.
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add((Float) arrayList.get(1));
            arrayList.add((Float) arrayList.get(2));
            arrayList.add((Float) arrayList.get(3));
            this.colorCount = 2;
        }
        if (isArray) {
            jsonReader.endArray();
        }
        if (this.colorCount == -1) {
            // Example: 10 values give 10 / 4 = 2 colour stops, which leaves 2 values for one
            // opacity pair.
            this.colorCount = arrayList.size() / 4;
        }
        int count = this.colorCount;
        float[] positions = new float[count];
        int[] colors = new int[count];
        int red = 0;
        int green = 0;
        int blue = 0;
        // Colour stops are stored as (position, red, green, blue) quadruples
        for (int index = 0; index < this.colorCount * 4; index++) {
            int colorIndex = index / 4;
            double value = ((Float) arrayList.get(index)).floatValue();
            int channel = index % 4;
            if (channel == 0) {
                if (colorIndex > 0) {
                    float previousPosition = positions[colorIndex - 1];
                    float position = (float) value;
                    // A position that does not rise above the previous stop is replaced by the
                    // value read plus 0.01. For example, 0.5 read after 0.5 is stored as 0.51.
                    if (previousPosition >= position) {
                        positions[colorIndex] = position + 0.01f;
                    } else {
                        positions[colorIndex] = (float) value;
                    }
                } else {
                    positions[colorIndex] = (float) value;
                }
            } else if (channel == 1) {
                // Channels are scaled to 0..255 and truncated, so 0.5 becomes 127.
                red = (int) (value * 255.0d);
            } else if (channel == 2) {
                green = (int) (value * 255.0d);
            } else if (channel == 3) {
                blue = (int) (value * 255.0d);
                // Alpha is fixed at 255 here. Opacity is applied only in the merged pass below.
                colors[colorIndex] = Color.argb(255, red, green, blue);
            }
        }
        GradientColor gradientColor = new GradientColor(positions, colors);
        // With no values beyond the colour quadruples, the colour-only gradient is returned as is.
        if (arrayList.size() <= this.colorCount * 4) {
            return gradientColor;
        }
        // The remaining values are (position, opacity) pairs
        int opacityCount = (arrayList.size() - (this.colorCount * 4)) / 2;
        float[] opacityPositions = new float[opacityCount];
        float[] opacities = new float[opacityCount];
        int duplicates = 0;
        int opacityIndex = 0;
        for (int index = this.colorCount * 4; index < arrayList.size(); index++) {
            // Parity is taken on the absolute index. colorCount * 4 is even, so even indexes are
            // opacity positions and odd ones are opacities.
            if (index % 2 == 0) {
                opacityPositions[opacityIndex] = (Float) arrayList.get(index);
            } else {
                opacities[opacityIndex] = (Float) arrayList.get(index);
                opacityIndex++;
            }
        }
        float[] mergedPositions = gradientColor.positions;
        // With no colour stops, the opacity positions alone become the merged positions.
        if (mergedPositions.length == 0) {
            mergedPositions = opacityPositions;
        } else if (opacityCount != 0) {
            // Merge both sorted position lists, dropping duplicates
            float[] merged = new float[mergedPositions.length + opacityCount];
            int leftIndex = 0;
            int rightIndex = 0;
            for (int mergedIndex = 0; mergedIndex < merged.length; mergedIndex++) {
                float right = Float.NaN;
                float left = leftIndex < mergedPositions.length ? mergedPositions[leftIndex] : Float.NaN;
                if (rightIndex < opacityCount) {
                    right = opacityPositions[rightIndex];
                }
                // NaN marks an exhausted input. Equal positions advance both inputs and count one
                // duplicate. Trace: colour [0, 0.5, 1] and opacity [0, 1] give [0, 0.5, 1, NaN,
                // NaN] with 2 duplicates, and the copy below trims this to [0, 0.5, 1].
                if (!Float.isNaN(right) && !(left < right)) {
                    if (!Float.isNaN(left) && !(right < left)) {
                        merged[mergedIndex] = left;
                        leftIndex++;
                        rightIndex++;
                        duplicates++;
                    } else {
                        merged[mergedIndex] = right;
                        rightIndex++;
                    }
                } else {
                    merged[mergedIndex] = left;
                    leftIndex++;
                }
            }
            // The trailing slots dropped here are those left unfilled by duplicate merges.
            mergedPositions = duplicates == 0 ? merged : Arrays.copyOf(merged, merged.length - duplicates);
        }
        int length = mergedPositions.length;
        int[] mergedColors = new int[length];
        for (int index = 0; index < length; index++) {
            float position = mergedPositions[index];
            // binarySearch relies on both arrays being sorted. A non-negative result means the
            // exact position exists in that list.
            int colorStop = Arrays.binarySearch(positions, position);
            int opacityStop = Arrays.binarySearch(opacityPositions, position);
            if (colorStop >= 0 && opacityStop <= 0) {
                // Colour stop: apply the opacity interpolated at its position
                int[] stopColors = gradientColor.colors;
                int color = stopColors[colorStop];
                // With two or more opacity stops and a position past the first one, stop advances
                // to the first opacity position at or beyond this position, or else to the last
                // stop. Example: opacities 1.0 at 0 and 0.0 at 1, colour at 0.25 give
                // MiscUtils.lerp(1.0, 0.0, 0.25) as the opacity, and alpha is that value times
                // 255, truncated.
                if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                    int stop = 1;
                    while (true) {
                        if (stop >= opacityCount) {
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        float stopPosition = opacityPositions[stop];
                        if (stopPosition < position && stop != opacityCount - 1) {
                            stop++;
                            continue;
                        }
                        float opacity;
                        // Reached both on an exact match and when the position lies past the last
                        // opacity stop; either way that stop's opacity is used unblended.
                        if (stopPosition <= position) {
                            opacity = opacities[stop];
                        } else {
                            int previous = stop - 1;
                            float previousPosition = opacityPositions[previous];
                            opacity = MiscUtils.lerp(opacities[previous], opacities[stop], (position - previousPosition) / (stopPosition - previousPosition));
                        }
                        color = Color.argb((int) (opacity * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                        break;
                    }
                } else {
                    // Positions at or before the first opacity stop, or gradients with a single
                    // opacity stop, take the first opacity.
                    color = Color.argb((int) (opacities[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                }
                mergedColors[index] = color;
            } else {
                // Opacity stop: interpolate the colour between the surrounding colour stops
                if (opacityStop < 0) {
                    // A negative binarySearch result encodes -(insertion point) - 1; for example,
                    // -3 becomes index 2.
                    opacityStop = -(opacityStop + 1);
                }
                float opacity = opacities[opacityStop];
                int[] stopColors = gradientColor.colors;
                int color;
                // The colour is blended channel by channel between the surrounding colour stops,
                // and alpha comes from this opacity stop. Example: red (255, 0, 0) at 0 and blue
                // (0, 0, 255) at 1, at position 0.5, give (127, 0, 127).
                if (stopColors.length >= 2 && position != positions[0]) {
                    int stop = 1;
                    while (true) {
                        if (stop >= count) {
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        float stopPosition = positions[stop];
                        if (stopPosition < position && stop != count - 1) {
                            stop++;
                            continue;
                        }
                        int previous = stop - 1;
                        float fraction = (position - positions[previous]) / (stopPosition - positions[previous]);
                        int endColor = stopColors[stop];
                        int startColor = stopColors[previous];
                        PointF point = MiscUtils.point;
                        color = Color.argb((int) (opacity * 255.0f), (int) (((Color.red(endColor) - Color.red(startColor)) * fraction) + Color.red(startColor)), (int) (((Color.green(endColor) - Color.green(startColor)) * fraction) + Color.green(startColor)), (int) (((Color.blue(endColor) - Color.blue(startColor)) * fraction) + Color.blue(startColor)));
                        break;
                    }
                } else {
                    // With one colour stop, or at the first colour position, the first colour is
                    // used unchanged, keeping alpha 255.
                    color = stopColors[0];
                }
                mergedColors[index] = color;
            }
        }
        return new GradientColor(mergedPositions, mergedColors);
    }

    /**
     * Double-checked locking. The volatile field makes the instance fully visible to other
     * threads. This instance starts with colorCount -1, so the first parse counts the stops.
     */
    public static GradientColorParser getInstance() {
        if (instance == null) {
            synchronized (GradientColorParser.class) {
                if (instance == null) {
                    instance = new GradientColorParser(-1);
                }
            }
        }
        return instance;
    }

    public GradientColorParser(Throwable throwable) {
        this.colorCount = 207;
        throwable.getMessage();
    }

    public GradientColorParser(int colorCount, int extra) {
        this.colorCount = colorCount;
    }

    public GradientColorParser() {
    }
}
