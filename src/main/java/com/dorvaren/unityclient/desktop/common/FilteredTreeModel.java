/*
 * A tree model that hides nodes from a JTree without removing them from the underlying nodes. Each
 * child is first kept or skipped by its TreeItem flag: visible items when useVisibleFlag is true,
 * hidden items when it is false. Among kept children, branch nodes always show, while leaves show
 * only if their text contains the filter, ignoring case. getChild, getChildCount and
 * getIndexOfChild apply the same test so their indexes stay consistent, and setFilter reloads the
 * model so the tree asks again.
 */
package com.dorvaren.unityclient.desktop.common;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * This class supports filtering of search
 * 
 *
 */
public class FilteredTreeModel extends DefaultTreeModel {

	private String filter = "";
	private final boolean useVisibleFlag;

	public FilteredTreeModel(TreeNode root, boolean asksAllowsChildren, boolean useVisibilityFlag) {
		super(root, asksAllowsChildren);
		useVisibleFlag = useVisibilityFlag;
	}

	private boolean matchesFilter(Object obj, String filter) {
		return containsIgnoreCase(obj.toString(), filter);
	}

	/**
	 * Slides a case-insensitive comparison along src. An empty what matches any non-null src, and
	 * a what longer than src makes endLimit negative so the loop never runs; "Alice Smith" with
	 * "SMI" matches at offset 6.
	 */
	public static boolean containsIgnoreCase(String src, String what) {

		if (src == null || what == null)
			return false;

		final int length = what.length();
		final int endLimit = src.length() - length;
		for (int i = 0; i <= endLimit; i++) {
			if (src.regionMatches(true, i, what, 0, length))
				return true;
		}
		return false;
	}

	public void setFilter(String filter) {
		this.filter = filter;
		this.reload();
	}

	/**
	 * Looks only at the root's direct children and, unlike getChildCount, applies the text filter
	 * to branch nodes as well.
	 */
	public int countMatching() {
		int count = 0;
		final int len = super.getChildCount(root);
		for (int i = 0; i < len; ++i) {
			final DefaultMutableTreeNode o = (DefaultMutableTreeNode) super.getChild(root, i);
			final TreeItem item = (TreeItem) o.getUserObject();
			if (!(useVisibleFlag && item.isVisible() || (!useVisibleFlag && item.isHidden()))) {
				continue;
			}
			if (matchesFilter(o, this.filter))
				count++;
		}
		return count;
	}

	@Override
	public Object getChild(Object parent, int index) {
		int fIndex = 0;
		final int len = super.getChildCount(parent);
		for (int i = 0; i < len; ++i) {
			final DefaultMutableTreeNode o = (DefaultMutableTreeNode) super.getChild(parent, i);
			final TreeItem item = (TreeItem) o.getUserObject();
			if (!(useVisibleFlag && item.isVisible() || (!useVisibleFlag && item.isHidden()))) {
				continue;
			}
			if (!o.isLeaf() || matchesFilter(o, this.filter)) {
				if (fIndex == index)
					return o;
				fIndex++;
			}
		}
		// Reaching here means index is beyond the filtered children.
		return null;
	}

	@Override
	public int getChildCount(Object parent) {
		int count = 0;
		final int len = super.getChildCount(parent);
		for (int i = 0; i < len; ++i) {
			final DefaultMutableTreeNode o = (DefaultMutableTreeNode) super.getChild(parent, i);
			final TreeItem item = (TreeItem) o.getUserObject();
			if (!(useVisibleFlag && item.isVisible() || (!useVisibleFlag && item.isHidden()))) {
				continue;
			}
			if (!o.isLeaf() || matchesFilter(o, this.filter))
				count++;
		}
		return count;
	}

	@Override
	public int getIndexOfChild(Object parent, Object child) {
		int fIndex = 0;
		final int len = super.getChildCount(parent);
		for (int i = 0; i < len; ++i) {
			final DefaultMutableTreeNode o = (DefaultMutableTreeNode) super.getChild(parent, i);
			final TreeItem item = (TreeItem) o.getUserObject();
			if (!(useVisibleFlag && item.isVisible() || (!useVisibleFlag && item.isHidden()))) {
				continue;
			}
			if (o.isLeaf() && !matchesFilter(o, this.filter))
				continue;
			if (child.equals(o))
				return fIndex;
			fIndex++;
		}
		return -1;
	}

	/**
	 * Gathers the filtered leaf names depth first and returns the one after the first exact match,
	 * or the one before it when the match is last. With names [A, B, C], B gives C and C gives B;
	 * a missing name, or a list holding only that name, gives the root's text.
	 */
	public String nextAfter(String itemName) {

		List<String> names = new ArrayList<String>();
		collectNames(root, names);
		int size = names.size();
		for (int i = 0; i < size; i++) {
			if (itemName.contentEquals(names.get(i))) {
				if (i < size - 1) {
					return names.get(i + 1);
				} else if (i > 0) {
					return names.get(i - 1);
				}
			}
		}
		return root.toString();
	}

	private void collectNames(TreeNode parent, List<String> list) {
		final int len = super.getChildCount(parent);
		for (int i = 0; i < len; ++i) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) super.getChild(parent, i);
			TreeItem item = (TreeItem) node.getUserObject();
			if (!(useVisibleFlag && item.isVisible() || (!useVisibleFlag && item.isHidden()))) {
				continue;
			} else {
				if (!node.isLeaf()) {
					collectNames(node, list);
				} else if (matchesFilter(node, this.filter)) {
					list.add(node.toString());
				}
			}
		}
	}

	public String firstMatching() {
		final int len = super.getChildCount(root);
		for (int i = 0; i < len; ++i) {
			DefaultMutableTreeNode o = (DefaultMutableTreeNode) super.getChild(root, i);
			final TreeItem item = (TreeItem) o.getUserObject();
			if (!(useVisibleFlag && item.isVisible() || (!useVisibleFlag && item.isHidden()))) {
				continue;
			}
			if (matchesFilter(o, this.filter))
				return o.toString();
		}
		// Falls back to the root's text when no direct child passes, the same fallback nextAfter
		// uses.
		return root.toString();
	}

}
