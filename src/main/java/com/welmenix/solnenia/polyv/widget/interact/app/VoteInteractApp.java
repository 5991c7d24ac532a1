package com.welmenix.solnenia.polyv.widget.interact.app;

import com.easefun.polyv.livescenes.feature.interact.PLVInteractAppAbs;

/**
 * 互动网页里的应用（问卷），由网页通知展示
 */
public class VoteInteractApp extends PLVInteractAppAbs {
}
