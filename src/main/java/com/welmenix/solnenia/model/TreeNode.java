/*
 * Models the category tree at three fixed levels: TreeNode holds ChildNode entries, and each
 * ChildNode holds GrandChildNode entries, which hold no list. Gson fills the objects by field name
 * unless a SerializedName says otherwise, and keys without a field are skipped, so any level below
 * the third is dropped.
 */
package com.welmenix.solnenia.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A lesson category with up to two levels below it, as v2/appshowinfo/list_gettypeall sends it.
 */
public class TreeNode {
    private String id;
    /**
     * The JSON key pid fills parentId at each of the three levels.
     */
    @SerializedName("pid")
    private String parentId;
    private String title;
    private String depth;
    private String content;
    private boolean checked;
    /**
     * Filled from the children key by field name; null when the key is absent, so callers of
     * getChildren must check.
     */
    private ArrayList<ChildNode> children;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public void setDepth(String depth) { this.depth = depth; }
    public void setContent(String content) { this.content = content; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public ArrayList<ChildNode> getChildren() { return children; }
    public void setChildren(ArrayList<ChildNode> children) { this.children = children; }

    public static class ChildNode {
        private String id;
        @SerializedName("pid")
        private String parentId;
        private String title;
        private String depth;
        /**
         * At this level the children key fills subNodes, so the JSON shape matches the top level
         * though the Java name differs; null when absent.
         */
        @SerializedName("children")
        private ArrayList<GrandChildNode> subNodes;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getParentId() { return parentId; }
        public void setParentId(String parentId) { this.parentId = parentId; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public void setDepth(String depth) { this.depth = depth; }
        public ArrayList<GrandChildNode> getSubNodes() { return subNodes; }
        public void setSubNodes(ArrayList<GrandChildNode> subNodes) { this.subNodes = subNodes; }

        /**
         * The leaf level: no child list, so a children key here is ignored by Gson.
         */
        public static class GrandChildNode {
            private String id;
            @SerializedName("pid")
            private String parentId;
            private String title;
            private String depth;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getParentId() { return parentId; }
            public void setParentId(String parentId) { this.parentId = parentId; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public void setDepth(String depth) { this.depth = depth; }
        }
    }
}
