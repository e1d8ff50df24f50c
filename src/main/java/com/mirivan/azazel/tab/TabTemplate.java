package com.mirivan.azazel.tab;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of one player's tab list in four columns of 20; each call adds the next line of its
 * column and returns the template.
 */
public class TabTemplate {

    private final List<String> left = new ArrayList<>();
    private final List<String> middle = new ArrayList<>();
    private final List<String> right = new ArrayList<>();
    private final List<String> farRight = new ArrayList<>();

    /**
     * Azazel reads only the first 20 lines of a column. A null line is shown as empty.
     */
    public TabTemplate left(String line) {
        left.add(line);
        return this;
    }

    public TabTemplate middle(String line) {
        middle.add(line);
        return this;
    }

    public TabTemplate right(String line) {
        right.add(line);
        return this;
    }

    public TabTemplate farRight(String line) {
        farRight.add(line);
        return this;
    }

    /**
     * This is the template's own list, not a copy, so changes made through it change the template.
     */
    public List<String> getLeft() {
        return left;
    }

    public List<String> getMiddle() {
        return middle;
    }

    public List<String> getRight() {
        return right;
    }

    public List<String> getFarRight() {
        return farRight;
    }
}
