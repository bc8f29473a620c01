// Stand-in for expandablerecyclerview (com.thoughtbot.expandablerecyclerview), which Maven Central does not serve: a row of the
// flattened list: its group, and its child in that group (-1 for the group's own row).
package com.thoughtbot.expandablerecyclerview.models;

public class ExpandableListPosition {
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public final int groupPos;
    public final int childPos;
    public final int flatListPos;
    public final int type;

    public ExpandableListPosition(int groupPos, int childPos, int flatListPos, int type) {
        this.groupPos = groupPos;
        this.childPos = childPos;
        this.flatListPos = flatListPos;
        this.type = type;
    }
}
