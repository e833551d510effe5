/*
 * Holds a tree of tagged text nodes and looks values up by tag. find searches depth-first,
 * checking this node first and then its children in insertion order, and matches tags without
 * regard to case; get and set both start from find.
 */
package com.dm.jmmh;

import java.util.ArrayList;
import java.util.List;

public class Element {
    private String mTag,mText;
    private List<Element> mChildren; 
    
    public Element(String tag) {
        mTag = ""; mText = ""; 
        mChildren = new ArrayList<Element>();
        if (tag != null) mTag = tag; 
    }

    /**
     * Both tag and text are required here: if either one is null, both stay empty.
     */
    public Element(String tag,String text) {
        mTag = ""; mText = ""; 
        mChildren = new ArrayList<Element>();
        if (tag != null && text != null) {
            mTag = tag; mText = text; 
        }
    }
    
	public String getTag() {
        return mTag;    
    }

    public void setTag(String tag) {
        if (tag != null) mTag = tag;
    }
    
    // 按照标签，从当前元素开始搜索
    public Element find(String tag) {        
        if (mTag.equalsIgnoreCase(tag)) {            
            return this;                
        } 
        Element e = null;
        for(Element ch:mChildren) {
            e = ch.find(tag); if (e != null) break;  
        }
        return e;                
    }

    // 按照标签，从当前元素开始搜索，并返回该标签对应的字符串值
    public String get(String tag) {
        Element e = find(tag); return e != null ? e.getText() : "";
    }

    /**
     * When no element has the tag, the new element is added as a direct child of this one, not of
     * a deeper node.
     */
    public void set(String tag, String text) {
        Element e = find(tag);
        if (e == null) {
            e = new Element(tag,text); mChildren.add(e); 
        } else {
            e.setText(text);  
        }
    }
    
    public String getText() {
        return mText;    
    }

    public void setText(String text) {
        if (text != null) mText = text;    
    }

    public List<Element> getChildren() { return mChildren; }    
    public boolean isLeaf() { return mChildren == null || mChildren.size() == 0; }              
}
