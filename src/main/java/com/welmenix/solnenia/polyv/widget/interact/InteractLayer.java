/*
 * Lifecycle calls for the interact apps; onBackPressed returns true when it consumed the press.
 */
package com.welmenix.solnenia.polyv.widget.interact;

/**
 * 互动层：页面通过它初始化、恢复、处理返回键和销毁互动应用
 */
public interface InteractLayer {
    void init();

    void resumeInteract();

    boolean onBackPressed();

    void destroy();
}
