// Stand-in for expandablerecyclerview (com.thoughtbot.expandablerecyclerview), which Maven Central does not serve: the groups, which
// of them are expanded, and the mapping between rows of the flattened list and group/child positions.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableList {
    public List<? extends ExpandableGroup> groups;
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    private int rowsOf(int group) {
        return expandedGroupIndexes[group] ? groups.get(group).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += rowsOf(i);
        }
        return count;
    }

    public ExpandableListPosition getUnflattenedPosition(int flatPos) {
        int rest = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            int rows = rowsOf(i);
            if (rest == 0) {
                return new ExpandableListPosition(i, -1, flatPos, ExpandableListPosition.GROUP);
            } else if (rest < rows) {
                return new ExpandableListPosition(i, rest - 1, flatPos, ExpandableListPosition.CHILD);
            }
            rest -= rows;
        }
        throw new IndexOutOfBoundsException("Unknown flat position " + flatPos);
    }

    public int getFlattenedGroupIndex(int groupIndex) {
        int flat = 0;
        for (int i = 0; i < groupIndex; i++) {
            flat += rowsOf(i);
        }
        return flat;
    }
}
