/*
 * A node of a named directory tree that records its parent, an optional child list and the visible
 * and hidden flags FilteredTreeModel reads to decide what to show. Items sort by name, ignoring
 * case.
 */
package com.dorvaren.unityclient.desktop.common;

import java.util.LinkedList;
import java.util.List;

/**
 * Modeling the item on the directory for use in the JTree
 * 
 */
public class TreeItem implements Comparable {

    private final String name;

    private final String description;
    
    private final TreeItem parent;
    
    //don't create if there are no children
    private List<TreeItem> children;
    
    private boolean visible = true;
    
    private boolean hidden;
    
    private boolean dynamic;

    public TreeItem(String name, String description, TreeItem parent) {
        this.name = name;
        this.description = description;
        this.parent = parent;
    }
    
    /**
     * Only children created here, marked dynamic, are reused; a child added through addChild with
     * the same name is not matched, so a second, dynamic child with that name is added.
     */
    public TreeItem getOrCreateChild(String ouName){
    	if (children != null){
            for (TreeItem child : children){
                if (child.dynamic && child.name.equals(ouName)){
                    return child;
                }
            }
    	}
    	//not found
    	TreeItem t = new TreeItem(ouName,"",this);
    	t.dynamic = true;
    	this.addChild(t);
    	return t;
    }
    
    public void addChild(TreeItem item){
    	if (children == null){
    		children = new LinkedList<TreeItem>();
    	}
    	children.add(item);
    }
    
    /**
     * True once any child has been added; getChildren returns null until then rather than an empty
     * list.
     */
    public boolean hasChildren(){
    	return children != null;
    }
    
    public boolean isRoot(){
    	return parent == null;
    }
    
    public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
	

	public TreeItem getParent() {
		return parent;
	}

	public List<TreeItem> getChildren() {
		return children;
	}

	public boolean isDynamic() {
		return dynamic;
	}

	/**
	 * A null other yields -1, so this item sorts before null. Otherwise the order ignores case:
	 * "bob" against "Alice" is positive.
	 */
	public int compareName(TreeItem other) {
        if (other == null) {
            return -1;
        }
        return name.compareToIgnoreCase(other.name);
    }

    public String toString() {
        return name;
    }

    /**
     * @return the visible
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * @param visible the visible to set
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    
    /**
     * @return the hidden
     */
    public boolean isHidden() {
		return hidden;
	}

	/**
	 * @param hidden the hidden to set
	 */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
	
	/**
	 * The cast means comparing against anything other than a TreeItem throws ClassCastException.
	 */
	public int compareTo(Object o) {
		return compareName((TreeItem)o);
	}
}
