/*
 * Filters a Swing tree model by text. A node stays visible when its own text, or the text of any
 * node below it, contains the filter string, ignoring case. getChild, getChildCount and
 * getIndexOfChild all number children by counting only the matching ones, using the same test, so
 * a JTree sees one consistent, compacted view. The full structure is still read through the super
 * calls. setFilter only stores the new text, so the tree shown must be reloaded by the caller
 * afterwards.
 */
package com.dorvaren.unityclient.desktop.common.imp;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public final class FilteredTreeModel extends DefaultTreeModel {

    /**
     * The empty string set by the two-argument constructor matches every node, since contains("")
     * is true. A null filter makes matches throw a NullPointerException.
     */
    private String filter;

    public FilteredTreeModel(final DefaultMutableTreeNode root, final boolean asksAllowsChildren) {
        super(root, asksAllowsChildren);
        filter = "";
    }

    public FilteredTreeModel(final DefaultMutableTreeNode root, final boolean asksAllowsChildren, final String filter) {
        super(root, asksAllowsChildren);
        this.filter = filter;
    }

    public TreeModel asTreeModel() {
        return this;
    }

    public void setFilter(final String filter) {
        this.filter = filter;
    }

    /**
     * The match is true when the node's toString contains the filter or any descendant matches. It
     * walks the whole subtree through the unfiltered super calls, so each call costs time in
     * proportion to the subtree size. For example, with filter "ann", a branch "Sales" that has a
     * child "Anna" matches through that child.
     */
    private boolean matches(final Object object, final String filter) {
        boolean doesMatch = object.toString().toLowerCase().contains(filter.toLowerCase());
        final int childrenCount = super.getChildCount(object);
        for (int i = 0; i < childrenCount; i++) {
            final Object child = super.getChild(object, i);
            doesMatch |= matches(child, filter);
        }
        return doesMatch;
    }

    @Override
    public Object getChild(final Object parent, int index) {
        int positiveMatches = 0;
        final int childrenCount = super.getChildCount(parent);
        for (int i = 0; i < childrenCount; i++) {
            final Object child = super.getChild(parent, i);
            if (matches(child, filter)) {
                if (positiveMatches == index) {
                    return child;
                }
                positiveMatches++;
            }
        }
        return null;
    }

    /**
     * Gives the same count that getChildCount(root) returns.
     */
    public int getVisibleRootChildCount() {
        int visibleCount = 0;
        final int childrenCount = super.getChildCount(root);
        for (int i = 0; i < childrenCount; i++) {
            final Object child = super.getChild(root, i);
            if (matches(child, filter)) {
                visibleCount++;
            }
        }
        return visibleCount;
    }

    @Override
    public int getChildCount(final Object parent) {
        int visibleCount = 0;
        final int childrenCount = super.getChildCount(parent);
        for (int i = 0; i < childrenCount; i++) {
            final Object child = super.getChild(parent, i);
            if (matches(child, filter)) {
                visibleCount++;
            }
        }

        return visibleCount;
    }

    /**
     * Searches depth first in child order. A node whose isLeaf is false is only descended into and
     * is never added, even when it matches. Leaves are added by their toString, so the list holds
     * labels, not nodes.
     */
    private void collectLeafMatches(final TreeNode node, final java.util.List<String> matches) {
        int childCount = super.getChildCount(node);
        for (int i = 0; i < childCount; i++) {
            final TreeNode child = (TreeNode) super.getChild(node, i);
            if (!child.isLeaf()) {
                collectLeafMatches(child, matches);
            } else if (matches(child, filter)) {
                matches.add(child.toString());
            }
        }
    }

    /**
     * Finds the first leaf label equal to currentMatch and returns the one after it, or the one
     * before it when it is the last. For [a, b, c], "b" gives "c" and "c" gives "b". When there is
     * no match, or only one, the root's label is returned.
     */
    public String getNextMatch(final String currentMatch) {
        final java.util.List<String> matches = new ArrayList<String>();
        collectLeafMatches(root, matches);
        int matchCount = matches.size();
        for (int i = 0; i < matchCount; i++) {
            if (currentMatch.contentEquals(matches.get(i))) {
                if (i < (matchCount - 1)) {
                    return matches.get(i + 1);
                } else if (i > 0) {
                    return matches.get(i - 1);
                }
            }
        }
        return root.toString();
    }

    /**
     * Returns the label of the first top-level child that matches itself or through a descendant.
     * When none does, the root's label is returned.
     */
    public String getFirstMatch() {
        final int topLevelCount = super.getChildCount(root);
        for (int i = 0; i < topLevelCount; i++) {
            final Object object = super.getChild(root, i);
            if (matches(object, filter)) {
                return object.toString();
            }
        }
        return root.toString();
    }

    @Override
    public void valueForPathChanged(TreePath path, Object newValue) {
        super.valueForPathChanged(path, newValue);
    }

    @Override
    public int getIndexOfChild(Object parent, Object child) {
        int adjustedIndex = 0;
        // Despite its name, this holds the unfiltered child count used as the loop bound.
        int originalIndex = super.getChildCount(parent);
        for (int i = 0; i < originalIndex; i++) {
            final Object node = super.getChild(parent, i);
            if (matches(node, filter)) {
                if (child.equals(node)) {
                    return adjustedIndex;
                }
                adjustedIndex++;
            }
        }
        return -1;
    }

}
