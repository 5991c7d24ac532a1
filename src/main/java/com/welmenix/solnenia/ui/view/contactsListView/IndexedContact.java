package com.welmenix.solnenia.ui.view.contactsListView;

/**
 * An entry of the A–Z contacts list: the name shown in its row and the catalog (its index letter)
 * that groups it under a header and the side bar.
 */
public interface IndexedContact {

    String getName();

    String getCatalog();
}
